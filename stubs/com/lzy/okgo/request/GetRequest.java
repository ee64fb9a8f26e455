// Stands in for GetRequest of OkGo 3 (com.lzy.net:okgo), which no registry here serves: a GET of
// a URL, run on OkHttp's threads.
package com.lzy.okgo.request;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;

import okhttp3.Request;

public class GetRequest {

    private final String url;
    private Object tag;

    public GetRequest(String url) {
        this.url = url;
    }

    /** Marks the call, e.g. with its owner, so it can be told apart among OkHttp's calls. */
    public GetRequest tag(Object tag) {
        this.tag = tag;
        return this;
    }

    /** Starts the request; the callback hears of progress and the end on the main thread. */
    public void execute(FileCallback callback) {
        Request request = new Request.Builder().url(url).tag(tag).get().build();
        OkGo.getInstance().getOkHttpClient().newCall(request).enqueue(callback);
    }
}
