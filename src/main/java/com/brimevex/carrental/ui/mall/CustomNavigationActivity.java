/*
 * In-app WebView screen. onCreate fills the route extras, injects the preferences and cache,
 * builds the final url and sets the driver's cookies. It then enables JavaScript, adds the JS
 * objects the flags ask for and loads the page. NavigationWebViewClient sends pay and phone
 * schemes to other apps and can add a header chosen through jsObject. Back and toolbar-up walk the
 * web history before closing. onDestroy destroys the WebView and clears its cookie store.
 */
package com.brimevex.carrental.ui.mall;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brimevex.carrental.R;
import com.brimevex.carrental.api.entity.CustomNavigationJsObject;
import com.brimevex.carrental.base.ToolbarActivity;
import com.brimevex.carrental.cache.MemCacheInfo;
import com.brimevex.carrental.di.manager.PrefManager;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The in-app web page (/supply/web) for news, agreements, notarisation, fuel payment and ads. It
 * loads the url extra, prefixed with the web host when isNeedHost is set. isCZB pages (fuel
 * payment) get the navigation JS object, isGZB pages (notarisation) the "ez" object.
 */
public class CustomNavigationActivity extends ToolbarActivity {

    /**
     * Package-visible so that the ARouter autowiring and the members injector can write these
     * fields directly.
     */
    String url;
    boolean needHost;
    boolean needIndicator = true;
    boolean needHomeBtn;
    boolean isGZB;
    boolean isCZB;

    @Inject
    PrefManager prefManager;
    @Inject
    MemCacheInfo memCacheInfo;

    private WebView webView;
    private ProgressBar progressBar;
    /**
     * Always created once a url is present, even when it is not exposed as "czb". The
     * WebViewClient reads its key and value on every navigation.
     */
    private CustomNavigationJsObject jsObject;

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        // The route extras must be in place before url is checked. The app component must inject
        // prefManager before the host check below.
        ARouter.getInstance().inject(this);
        setToolbarTitle("");
        getAppComponent().inject(this);
        webView = (WebView) findViewById(R.id.web_view);
        progressBar = (ProgressBar) findViewById(R.id.progress);

        // An empty or null url shows the empty text and returns before the WebView is set up. Back
        // then finds no history and simply finishes.
        if (TextUtils.isEmpty(url)) {
            ((TextView) findViewById(R.id.empty_text)).setVisibility(View.VISIBLE);
            return;
        }
        if (needHost) {
            String host = "https://web.example/";
            // An exact string match on the API base URL picks the other web host. The relative url
            // is then appended, so an extra of "news" becomes host plus "news".
            if (prefManager.getBaseUrl().equals("http://dev.example:8765/")) {
                host = "http://dev.example:8088/";
            }
            url = host + url;
        }
        // Runs after the host prefix is added, so the cookies attach to the full url that will be
        // loaded.
        setCookies();

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        jsObject = new CustomNavigationJsObject(this);
        if (isCZB) {
            webView.addJavascriptInterface(jsObject, "czb");
        }
        if (isGZB) {
            webView.addJavascriptInterface(new CertInterface(this), "ez");
        }
        webView.setWebViewClient(new NavigationWebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // With the indicator on, the bar shows for progress 0 to 99 and hides at 100. With
                // it off, it always stays hidden.
                progressBar.setVisibility(needIndicator && newProgress < 100 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                // The toolbar starts with an empty title. An empty page title keeps the last one
                // shown.
                if (!TextUtils.isEmpty(title)) {
                    setToolbarTitle(title);
                }
            }
        });
        webView.loadUrl(url);
    }

    /**
     * The pages read the signed-in driver from these cookies.
     */
    private void setCookies() {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setCookie(url, "token=" + memCacheInfo.getToken());
        cookieManager.setCookie(url, "userId=" + memCacheInfo.getUserId());
        // If put fails, the cookie is sent as deviceInfo={}.
        JSONObject deviceInfo = new JSONObject();
        try {
            deviceInfo.put("deviceId", memCacheInfo.getDeviceId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        cookieManager.setCookie(url, "deviceInfo=" + deviceInfo.toString());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true shows the home menu. Otherwise the base class decides.
        if (needHomeBtn) {
            getMenuInflater().inflate(R.menu.mall_home_menu, menu);
            return true;
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_go_home) {
            // The home action closes only this page. It does not walk back through the web
            // history.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onNavigateBack() {
        // Toolbar-up and the back key share goBack, so both step back through the web history
        // first.
        goBack();
    }

    @Override
    public void onBackPressed() {
        goBack();
    }

    private void goBack() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        webView.destroy();
        // This clears every cookie in the WebView cookie store, not only the three this screen
        // set.
        CookieManager.getInstance().removeAllCookies(null);
        super.onDestroy();
    }

    @Override
    public boolean hasHomeAsUp() {
        return true;
    }

    /**
     * Pay and phone links leave the page for the app that handles them. Other pages load in place,
     * with the header a page set through setExtraInfoHead, if any.
     */
    private class NavigationWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // The weixin, alipays and tel schemes are handed to another app. tel opens the dialer
            // with ACTION_DIAL, and the others use ACTION_VIEW. Returning true in both branches
            // keeps the WebView from loading them itself.
            if (url.startsWith("weixin://") || url.startsWith("alipays://") || url.startsWith("tel:")) {
                try {
                    startActivity(new Intent(url.startsWith("tel:") ? Intent.ACTION_DIAL : Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(CustomNavigationActivity.this, "未安装相应的应用", Toast.LENGTH_SHORT).show();
                }
                return true;
            }
            // Only one header is added: the key and value last set on jsObject. Returning false
            // lets the WebView load the url as usual, with no header.
            if (!TextUtils.isEmpty(jsObject.getKey())) {
                Map<String, String> headers = new HashMap<>();
                headers.put(jsObject.getKey(), jsObject.getValue());
                view.loadUrl(url, headers);
                return true;
            }
            return false;
        }
    }
}
