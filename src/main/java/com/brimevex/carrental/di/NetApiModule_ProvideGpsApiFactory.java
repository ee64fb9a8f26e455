/*
 * Dagger factory for GpsApi: get requests a Retrofit and a ProxyHandler from its providers and
 * passes them to NetApiModule.provideGpsApi.
 */
package com.brimevex.carrental.di;

import com.brimevex.carrental.api.GpsApi;
import com.brimevex.carrental.api.retrofit.ProxyHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetApiModule_ProvideGpsApiFactory implements Factory<GpsApi> {
    private NetApiModule module;

    private Provider<Retrofit> retrofitProvider;

    private Provider<ProxyHandler> handlerProvider;

    public NetApiModule_ProvideGpsApiFactory(
            NetApiModule module, Provider<Retrofit> retrofitProvider, Provider<ProxyHandler> handlerProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
        this.handlerProvider = handlerProvider;
    }

    /**
     * Nothing is cached, so each get returns a new GpsApi on a fresh Retrofit and handler, since
     * those module providers are unscoped.
     */
    @Override
    public GpsApi get() {
        return createInstance();
    }

    public GpsApi createInstance() {
        return provideGpsApi(module, retrofitProvider.get(), handlerProvider.get());
    }

    /**
     * Throws NullPointerException with this message if the module method returns null.
     */
    public static GpsApi provideGpsApi(NetApiModule instance, Retrofit retrofit, ProxyHandler handler) {
        return Preconditions.checkNotNull(
                instance.provideGpsApi(retrofit, handler),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
