/*
 * Dagger factory for CommendApi: get obtains a Retrofit and a ProxyHandler from its providers and
 * passes them to NetApiModule.provideCommendApi.
 */
package com.brimevex.carrental.di;

import com.brimevex.carrental.api.CommendApi;
import com.brimevex.carrental.api.retrofit.ProxyHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetApiModule_ProvideCommendApiFactory implements Factory<CommendApi> {
    private NetApiModule module;

    private Provider<Retrofit> retrofitProvider;

    private Provider<ProxyHandler> handlerProvider;

    public NetApiModule_ProvideCommendApiFactory(
            NetApiModule module, Provider<Retrofit> retrofitProvider, Provider<ProxyHandler> handlerProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
        this.handlerProvider = handlerProvider;
    }

    /**
     * Nothing is stored between calls, so each get yields a new CommendApi built on a fresh
     * Retrofit and handler from the unscoped module providers.
     */
    @Override
    public CommendApi get() {
        return createInstance();
    }

    public CommendApi createInstance() {
        return provideCommendApi(module, retrofitProvider.get(), handlerProvider.get());
    }

    /**
     * Throws NullPointerException with this message if the module method returns null.
     */
    public static CommendApi provideCommendApi(NetApiModule instance, Retrofit retrofit, ProxyHandler handler) {
        return Preconditions.checkNotNull(
                instance.provideCommendApi(retrofit, handler),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
