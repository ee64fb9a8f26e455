// Stands in for CallBackFunction of JsBridge (lzyzsd), which no registry here serves: answers a
// call a page made through the bridge.
package com.github.lzyzsd.jsbridge;

public interface CallBackFunction {

    void onCallBack(String data);
}
