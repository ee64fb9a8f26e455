package com.brimevex.carrental.api.retrofit;

import java.lang.reflect.Proxy;

import retrofit2.Retrofit;

/**
 * Builds a service whose calls run through ProxyHandler: Retrofit's own implementation becomes the
 * handler's target, and the returned proxy hands every call to the handler.
 */
public class ApiServiceProxy {
    private final Retrofit retrofit;
    private final ProxyHandler proxyHandler;

    public ApiServiceProxy(Retrofit retrofit, ProxyHandler proxyHandler) {
        this.retrofit = retrofit;
        this.proxyHandler = proxyHandler;
    }

    @SuppressWarnings("unchecked")
    public <T> T create(Class<T> cls) {
        proxyHandler.setTarget(retrofit.create(cls));
        return (T) Proxy.newProxyInstance(cls.getClassLoader(), new Class<?>[]{cls}, proxyHandler);
    }
}
