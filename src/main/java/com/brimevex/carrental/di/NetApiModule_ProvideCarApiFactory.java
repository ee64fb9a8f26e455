/*
 * Dagger factory for CarApi: get fetches a Retrofit and a ProxyHandler from the stored providers
 * and hands them to NetApiModule.provideCarApi.
 */
package com.brimevex.carrental.di;

import com.brimevex.carrental.api.CarApi;
import com.brimevex.carrental.api.retrofit.ProxyHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetApiModule_ProvideCarApiFactory implements Factory<CarApi> {
    private NetApiModule module;

    private Provider<Retrofit> retrofitProvider;

    private Provider<ProxyHandler> handlerProvider;

    public NetApiModule_ProvideCarApiFactory(
            NetApiModule module, Provider<Retrofit> retrofitProvider, Provider<ProxyHandler> handlerProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
        this.handlerProvider = handlerProvider;
    }

    /**
     * No instance is kept, so every call produces a new CarApi, and with unscoped module providers
     * also a new Retrofit and handler.
     */
    @Override
    public CarApi get() {
        return createInstance();
    }

    public CarApi createInstance() {
        return provideCarApi(module, retrofitProvider.get(), handlerProvider.get());
    }

    /**
     * Throws NullPointerException with this message if the module method returns null.
     */
    public static CarApi provideCarApi(NetApiModule instance, Retrofit retrofit, ProxyHandler handler) {
        return Preconditions.checkNotNull(
                instance.provideCarApi(retrofit, handler),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
