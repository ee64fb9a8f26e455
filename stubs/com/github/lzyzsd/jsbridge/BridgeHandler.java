// Stands in for BridgeHandler of JsBridge (lzyzsd), not served here: Java code a page can call by name.
package com.github.lzyzsd.jsbridge;

public interface BridgeHandler {

    /** Runs on the main thread with the page's data; function sends the answer back to the page. */
    void handler(String data, CallBackFunction function);
}
