// Stands in for Response of OkGo 3 (com.lzy.net:okgo), not served here: the outcome of a request.
package com.lzy.okgo.model;

public class Response<T> {

    private final T body;

    public Response(T body) {
        this.body = body;
    }

    /** What the request produced (the downloaded file), or null when it failed. */
    public T body() {
        return body;
    }
}
