// Stands in for AgentWeb (com.just.agentweb), which no registry here serves: puts a WebView with a
// loading indicator into a parent view, applies the settings and clients given, loads a URL, and
// offers going back, calling page functions, adding Java objects and the WebView lifecycle.
package com.just.agentweb;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import java.lang.reflect.Method;

public class AgentWeb {

    /** STRICT_CHECK adds a Java object for the page only when it marks methods with @JavascriptInterface. */
    public enum SecurityType {
        DEFAULT_CHECK, STRICT_CHECK
    }

    private final WebView webView;
    private final SecurityType securityType;
    private final JsInterfaceHolder jsInterfaceHolder = new JsInterfaceHolder();
    private final JsAccessEntrace jsAccessEntrace = new JsAccessEntrace();
    private final WebLifeCycle webLifeCycle = new WebLifeCycle();

    private AgentWeb(CommonBuilder builder) {
        this.webView = builder.webView != null ? builder.webView : new WebView(builder.activity);
        this.securityType = builder.securityType;
        BaseIndicatorView indicator = builder.indicator;

        FrameLayout frame = new FrameLayout(builder.activity);
        frame.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (indicator != null) {
            indicator.hide();
            frame.addView(indicator, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        builder.parent.addView(frame, builder.layoutParams);

        IAgentWebSettings settings = builder.settings != null ? builder.settings : new IAgentWebSettings() {
        };
        settings.toSetting(webView);
        webView.setWebViewClient(new ForwardingWebViewClient(builder.webViewClient, builder.interceptUnknownUrl));
        webView.setWebChromeClient(new ProgressChromeClient(builder.webChromeClient, indicator));
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    /** Goes back in the WebView's history; false when there is no page to go back to. */
    public boolean back() {
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    public JsInterfaceHolder getJsInterfaceHolder() {
        return jsInterfaceHolder;
    }

    public JsAccessEntrace getJsAccessEntrace() {
        return jsAccessEntrace;
    }

    public WebLifeCycle getWebLifeCycle() {
        return webLifeCycle;
    }

    public class JsInterfaceHolder {
        /** Makes the object's @JavascriptInterface methods callable from pages as window.name. */
        public JsInterfaceHolder addJavaObject(String name, Object object) {
            if (securityType == SecurityType.STRICT_CHECK && !hasJavascriptInterface(object)) {
                Log.w("AgentWeb", "not added: " + name + " has no @JavascriptInterface method");
                return this;
            }
            webView.addJavascriptInterface(object, name);
            return this;
        }

        private boolean hasJavascriptInterface(Object object) {
            for (Method method : object.getClass().getMethods()) {
                if (method.isAnnotationPresent(JavascriptInterface.class)) {
                    return true;
                }
            }
            return false;
        }
    }

    public class JsAccessEntrace {
        /** Calls the page's function with the parameters as JavaScript strings. */
        public void quickCallJs(String method, String... params) {
            StringBuilder js = new StringBuilder(method).append('(');
            for (int i = 0; i < params.length; i++) {
                if (i > 0) {
                    js.append(',');
                }
                js.append(quote(params[i]));
            }
            js.append(')');
            webView.evaluateJavascript(js.toString(), null);
        }

        private String quote(String value) {
            if (value == null) {
                return "null";
            }
            StringBuilder quoted = new StringBuilder("\"");
            for (char c : value.toCharArray()) {
                switch (c) {
                    case '"':
                        quoted.append("\\\"");
                        break;
                    case '\\':
                        quoted.append("\\\\");
                        break;
                    case '\n':
                        quoted.append("\\n");
                        break;
                    case '\r':
                        quoted.append("\\r");
                        break;
                    default:
                        quoted.append(c);
                }
            }
            return quoted.append('"').toString();
        }
    }

    public class WebLifeCycle {
        public void onPause() {
            webView.onPause();
        }

        public void onResume() {
            webView.onResume();
        }

        public void onDestroy() {
            if (webView.getParent() instanceof ViewGroup) {
                ((ViewGroup) webView.getParent()).removeView(webView);
            }
            webView.stopLoading();
            webView.destroy();
        }
    }

    public static class AgentBuilder {
        private final Activity activity;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public IndicatorBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            return new IndicatorBuilder(new CommonBuilder(activity, parent, layoutParams));
        }
    }

    public static class IndicatorBuilder {
        private final CommonBuilder builder;

        IndicatorBuilder(CommonBuilder builder) {
            this.builder = builder;
        }

        public CommonBuilder setCustomIndicator(BaseIndicatorView indicator) {
            builder.indicator = indicator;
            return builder;
        }

        public CommonBuilder closeIndicator() {
            builder.indicator = null;
            return builder;
        }
    }

    public static class CommonBuilder {
        private final Activity activity;
        private final ViewGroup parent;
        private final ViewGroup.LayoutParams layoutParams;
        private BaseIndicatorView indicator;
        private WebChromeClient webChromeClient;
        private WebViewClient webViewClient;
        private WebView webView;
        private IAgentWebSettings settings;
        private boolean interceptUnknownUrl;
        private SecurityType securityType = SecurityType.DEFAULT_CHECK;

        CommonBuilder(Activity activity, ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.activity = activity;
            this.parent = parent;
            this.layoutParams = layoutParams;
        }

        public CommonBuilder setWebChromeClient(WebChromeClient webChromeClient) {
            this.webChromeClient = webChromeClient;
            return this;
        }

        public CommonBuilder setWebViewClient(WebViewClient webViewClient) {
            this.webViewClient = webViewClient;
            return this;
        }

        /** The WebView to use; without one AgentWeb makes a plain WebView. */
        public CommonBuilder setWebView(WebView webView) {
            this.webView = webView;
            return this;
        }

        public CommonBuilder setAgentWebWebSettings(IAgentWebSettings settings) {
            this.settings = settings;
            return this;
        }

        /** Links whose scheme is not a web or file scheme, and that the WebViewClient does not handle, are not opened. */
        public CommonBuilder interceptUnkownUrl() {
            this.interceptUnknownUrl = true;
            return this;
        }

        public CommonBuilder setSecurityType(SecurityType securityType) {
            this.securityType = securityType;
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            return new PreAgentWeb(new AgentWeb(this));
        }
    }

    public static class PreAgentWeb {
        private final AgentWeb agentWeb;

        PreAgentWeb(AgentWeb agentWeb) {
            this.agentWeb = agentWeb;
        }

        /**
         * This stub's ready() does nothing, because the constructor has already applied the
         * settings and clients; in AgentWeb, ready() is the step that does that setup, and go()
         * calls it first if it was skipped.
         */
        public PreAgentWeb ready() {
            return this;
        }

        /** Loads the URL; a null or empty URL leaves the WebView blank. */
        public AgentWeb go(String url) {
            if (url != null && !url.isEmpty()) {
                agentWeb.webView.loadUrl(url);
            }
            return agentWeb;
        }
    }

    /** Hands each event to the app's client; stops unknown schemes when asked to. */
    private static class ForwardingWebViewClient extends WebViewClient {
        private final WebViewClient client;
        private final boolean interceptUnknownUrl;

        ForwardingWebViewClient(WebViewClient client, boolean interceptUnknownUrl) {
            this.client = client != null ? client : new WebViewClient();
            this.interceptUnknownUrl = interceptUnknownUrl;
        }

        @Override
        @SuppressWarnings("deprecation")
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return client.shouldOverrideUrlLoading(view, url) || blocked(url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return client.shouldOverrideUrlLoading(view, request) || blocked(request.getUrl().toString());
        }

        private boolean blocked(String url) {
            if (!interceptUnknownUrl) {
                return false;
            }
            String scheme = Uri.parse(url).getScheme();
            return scheme != null && !scheme.equals("http") && !scheme.equals("https") && !scheme.equals("file")
                    && !scheme.equals("about") && !scheme.equals("data") && !scheme.equals("javascript");
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            client.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            client.onPageFinished(view, url);
        }
    }

    /** Drives the indicator from the page's progress and hands the rest to the app's client. */
    private static class ProgressChromeClient extends WebChromeClient {
        private final WebChromeClient client;
        private final BaseIndicatorView indicator;

        ProgressChromeClient(WebChromeClient client, BaseIndicatorView indicator) {
            this.client = client != null ? client : new WebChromeClient();
            this.indicator = indicator;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (indicator != null) {
                if (newProgress < 100) {
                    indicator.show();
                    indicator.setProgress(newProgress);
                } else {
                    indicator.setProgress(newProgress);
                    indicator.hide();
                }
            }
            client.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            client.onReceivedTitle(view, title);
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                         FileChooserParams fileChooserParams) {
            return client.onShowFileChooser(webView, filePathCallback, fileChooserParams);
        }
    }
}
