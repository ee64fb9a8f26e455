// Stands in for BridgeWebViewClient of JsBridge (lzyzsd), which no registry here serves: the
// WebViewClient that gives each finished page of a BridgeWebView its bridge object. Subclasses
// override shouldOverrideUrlLoading for their own links and call super for the rest.
package com.github.lzyzsd.jsbridge;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public class BridgeWebViewClient extends WebViewClient {

    private final BridgeWebView webView;

    public BridgeWebViewClient(BridgeWebView webView) {
        this.webView = webView;
    }

    /** Lets the WebView load the link itself. */
    @Override
    @SuppressWarnings("deprecation")
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        webView.injectBridge();
    }
}
