/*
 * Dagger factory for CommonApi: get takes a Retrofit and a ProxyHandler from the final provider
 * fields and passes them to NetApiModule.provideCommonApi.
 */
package com.brimevex.carrental.di;

import com.brimevex.carrental.api.CommonApi;
import com.brimevex.carrental.api.retrofit.ProxyHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetApiModule_ProvideCommonApiFactory implements Factory<CommonApi> {
    private final NetApiModule module;

    private final Provider<Retrofit> retrofitProvider;

    private final Provider<ProxyHandler> handlerProvider;

    public NetApiModule_ProvideCommonApiFactory(
            NetApiModule module, Provider<Retrofit> retrofitProvider, Provider<ProxyHandler> handlerProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
        this.handlerProvider = handlerProvider;
    }

    /**
     * Nothing is cached here, so each get builds a new CommonApi. Because the module providers are
     * unscoped, it also builds a new Retrofit and handler.
     */
    @Override
    public CommonApi get() {
        return createInstance();
    }

    public CommonApi createInstance() {
        return provideCommonApi(module, retrofitProvider.get(), handlerProvider.get());
    }

    /**
     * Static entry point for building the factory; it passes its three arguments straight to the
     * constructor.
     */
    public static NetApiModule_ProvideCommonApiFactory create(
            NetApiModule module, Provider<Retrofit> retrofitProvider, Provider<ProxyHandler> handlerProvider) {
        return new NetApiModule_ProvideCommonApiFactory(module, retrofitProvider, handlerProvider);
    }

    /**
     * Throws NullPointerException with this message if the module method returns null.
     */
    public static CommonApi provideCommonApi(NetApiModule instance, Retrofit retrofit, ProxyHandler handler) {
        return Preconditions.checkNotNull(
                instance.provideCommonApi(retrofit, handler),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
