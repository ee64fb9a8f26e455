// Stands in for BridgeWebView of JsBridge (lzyzsd), which no registry here serves: a WebView whose
// pages get window.WebViewJavascriptBridge (once a BridgeWebViewClient sees the page finish) and can
// call the handlers registered here:
//   WebViewJavascriptBridge.callHandler(name, data, function(answer) {...})
// The page is told the bridge is there by the document event "WebViewJavascriptBridgeReady".
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class BridgeWebView extends WebView {

    private static final String NATIVE_NAME = "WebViewJavascriptBridgeNative";

    private static final String BRIDGE_JS = "(function(){"
            + "if(window.WebViewJavascriptBridge){return;}"
            + "var callbacks={},nextId=1;"
            + "window.WebViewJavascriptBridge={"
            + "callHandler:function(name,data,callback){"
            + "var id='';if(callback){id='cb_'+(nextId++);callbacks[id]=callback;}"
            + "if(data===undefined||data===null){data='';}else if(typeof data!=='string'){data=JSON.stringify(data);}"
            + NATIVE_NAME + ".send(name,data,id);},"
            + "_reply:function(id,data){var cb=callbacks[id];if(cb){delete callbacks[id];cb(data);}}};"
            + "var e=document.createEvent('Events');e.initEvent('WebViewJavascriptBridgeReady');"
            + "document.dispatchEvent(e);})();";

    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public BridgeWebView(Context context) {
        super(context);
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new NativeSide(), NATIVE_NAME);
    }

    /** Makes the handler callable from pages under the name. */
    public void registerHandler(String name, BridgeHandler handler) {
        handlers.put(name, handler);
    }

    /** Adds window.WebViewJavascriptBridge to the page shown. */
    void injectBridge() {
        evaluateJavascript(BRIDGE_JS, null);
    }

    private void reply(String callbackId, String data) {
        String js = "WebViewJavascriptBridge._reply(" + JSONObject.quote(callbackId) + ","
                + JSONObject.quote(data == null ? "" : data) + ")";
        mainHandler.post(() -> evaluateJavascript(js, null));
    }

    /** What the page's bridge object calls; page calls arrive on a WebView thread and move to the main thread. */
    private class NativeSide {
        @JavascriptInterface
        public void send(String name, String data, String callbackId) {
            mainHandler.post(() -> {
                BridgeHandler handler = handlers.get(name);
                if (handler == null) {
                    return;
                }
                handler.handler(data, answer -> {
                    if (callbackId != null && !callbackId.isEmpty()) {
                        reply(callbackId, answer);
                    }
                });
            });
        }
    }
}
