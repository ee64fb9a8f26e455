/*
 * Shows either a remote URL or a passed HTML string in a WebView, chosen from intent extras read
 * in onCreate, with an optional toolbar title. Page loads drive a progress bar. File inputs on the
 * page open the system content picker, whose result comes back through onActivityResult. Downloads
 * and .jpg links are handed to an external browser, and back presses walk the WebView history
 * before the activity closes.
 */
package com.brimevex.carrental.ui.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.brimevex.carrental.R;
import com.brimevex.carrental.base.ToolbarActivity;

public class WebViewActivity extends ToolbarActivity {

    private String url;
    private String title;
    private String content;
    private WebView webView;
    private TextView emptyText;
    private ProgressBar progressBar;
    private ValueCallback<Uri[]> fileChooserCallback;

    /**
     * Builds a launch intent for a page URL; the title extra is added only when non-null, so
     * otherwise the toolbar title is not set.
     */
    public static Intent createUrlIntent(Context context, String url, String title) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        if (title != null) {
            intent.putExtra("title", title);
        }

        return intent;
    }

    /**
     * Like createUrlIntent but for an HTML fragment, which initViews wraps in an html element with
     * a UTF-8 meta tag.
     */
    public static Intent createContentIntent(Context context, String content, String title) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("content", content);
        if (title != null) {
            intent.putExtra("title", title);
        }

        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        Intent intent = getIntent();
        // Extras are read before initViews because it chooses what to load from url and content.
        if (intent.hasExtra("url")) {
            url = intent.getStringExtra("url");
        }
        if (intent.hasExtra("title")) {
            title = getIntent().getStringExtra("title");
        }
        if (intent.hasExtra("content")) {
            content = intent.getStringExtra("content");
        }

        initViews();
        if(title!=null){
            setToolbarTitle(title);}
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 11 matches the request code used in onShowFileChooser. The pending callback is answered
        // once, with null on cancel or missing data, and then cleared so that the next chooser
        // request starts fresh.
        if (requestCode == 11) {
            if (fileChooserCallback == null) {
                return;
            }
            Uri result = (data == null || resultCode != RESULT_OK) ? null : data.getData();
            if (result == null) {
                fileChooserCallback.onReceiveValue(null);
                fileChooserCallback = null;
                return;
            }

            Uri[] uris = {result};
            fileChooserCallback.onReceiveValue(uris);
            fileChooserCallback = null;
        }
    }

    private void initViews() {
        webView = findViewById(R.id.web_view);
        emptyText = findViewById(R.id.empty_text);
        progressBar = findViewById(R.id.progress);

        webView.clearCache(true);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // builtinzoom 设置为true表示支持缩放
        settings.setSupportZoom(true);
        settings.setDefaultZoom(WebSettings.ZoomDensity.CLOSE);
        settings.setBuiltInZoomControls(true);
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setLoadWithOverviewMode(true);

        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Kept until onActivityResult answers it; returning true tells the WebView that
                // the request is being handled.
                fileChooserCallback = filePathCallback;
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("*/*");
                startActivityForResult(Intent.createChooser(intent, "File Chooser"), 11);
                return true;
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                progressBar.setProgress(newProgress);
            }
        });

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every URL returns true, so the WebView never navigates by itself: tel: links
                // open the dialer only if some app can handle them, .jpg links go to an external
                // browser, and all others are loaded here.
                if (url.startsWith("tel:")) {
                    Intent tel = new Intent(Intent.ACTION_DIAL);
                    tel.setData(Uri.parse(url));
                    if(tel.resolveActivity(getPackageManager()) != null) {
                        startActivity(tel);
                    }
                } else if (url.endsWith(".jpg")) {
                    openInBrowser(url);
                } else {
                    webView.loadUrl(url);
                }
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressBar.setVisibility(View.GONE);
            }
        });

        // 文件下载
        webView.setDownloadListener((String url, String userAgent, String contentDisposition,
                                     String mimetype, long contentLength) -> onDownloadRequested(url, userAgent, contentDisposition, mimetype, contentLength));

        // A URL takes precedence; content is shown only when no url extra was given, and with
        // neither of them nothing is loaded.
        if (url != null) {
            webView.loadUrl(url);
        } else if (content != null) {
            // %1$s inserts content as it is, so it must already be HTML.
            String htmlContent = String.format("<html><meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\" />%1$s</html>", content);
            webView.loadData(htmlContent, "text/html; charset=UTF-8", null);
        }
    }

    private void onDownloadRequested(String url, String userAgent, String contentDisposition,
                                     String mimetype, long contentLength) {
        // Files are not downloaded in the app; confirming opens the URL in a browser, and
        // cancelling does nothing.
        getDialogProxy().alertBuilder().setTitle("下载文件").setMessage("需要打开浏览器下载")
                .setPositiveButton("确定", (di, which) -> confirmDownload(url, di, which))
                .setNegativeButton("取消", null)
                .show();
    }

    private void confirmDownload(String url, DialogInterface di, int which) {
        di.dismiss();
        openInBrowser(url);
    }

    @Override
    public boolean hasHomeAsUp() {
        return true;
    }

    private void goBackOrFinish() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        goBackOrFinish();
    }

    @Override
    public void onDestroy() {
        // The views are removed from the window before the base onDestroy, and the WebView is
        // destroyed last, after it has been detached.
        ViewGroup view = (ViewGroup) getWindow().getDecorView();
        view.removeAllViews();
        super.onDestroy();
        if(webView != null) {
            webView.destroy();
        }
    }

    private void openInBrowser(String url) {
        try {
            // Null or empty URLs are ignored.
            if(url == null || url.length() == 0) {
                return;
            }
            Uri uri = Uri.parse(url);
            String model = Build.MODEL;

            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(uri, null);

            try {
                // First tries a fixed browser component; if starting it throws, the component is
                // cleared so that the system picks any app for ACTION_VIEW.
                ComponentName cn = new ComponentName("com.tencent.mtt", "com.tencent.mtt.MainActivity");
                intent.setComponent(cn);
                startActivity(intent);
            } catch (Exception e) {
                intent.setComponent(null);
                startActivity(intent);
            }
        } catch (Exception e) {
            if(url == null || url.length() == 0) {
                return;
            }
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            startActivity(intent);
        }
    }
}
