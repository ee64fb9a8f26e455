/*
 * Dagger factory for RequestInterceptorImpl. Each get() builds a new instance and calls both
 * providers again to inject context and memCacheInfo through
 * RequestInterceptorImpl_MembersInjector. create wraps the two providers; newInstance skips
 * injection entirely.
 */
package com.brimevex.carrental.api.retrofit;

import android.content.Context;

import com.brimevex.carrental.cache.MemCacheInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestInterceptorImpl_Factory implements Factory<RequestInterceptorImpl> {
    private final Provider<Context> contextProvider;

    private final Provider<MemCacheInfo> memCacheProvider;

    public RequestInterceptorImpl_Factory(Provider<Context> contextProvider, Provider<MemCacheInfo> memCacheProvider) {
        this.contextProvider = contextProvider;
        this.memCacheProvider = memCacheProvider;
    }

    @Override
    public RequestInterceptorImpl get() {
        RequestInterceptorImpl instance = new RequestInterceptorImpl();
        RequestInterceptorImpl_MembersInjector.injectContext(
                instance, contextProvider.get());
        RequestInterceptorImpl_MembersInjector.injectMemCacheInfo(instance, memCacheProvider.get());
        return instance;
    }

    public static RequestInterceptorImpl_Factory create(
            Provider<Context> contextProvider, Provider<MemCacheInfo> memCacheProvider) {
        return new RequestInterceptorImpl_Factory(contextProvider, memCacheProvider);
    }

    /** Proxies {@link RequestInterceptorImpl}.new() */
    public static RequestInterceptorImpl newInstance() {
        // No injection happens here, so memCacheInfo must be set before intercept runs, or
        // intercept throws NullPointerException.
        return new RequestInterceptorImpl();
    }
}
