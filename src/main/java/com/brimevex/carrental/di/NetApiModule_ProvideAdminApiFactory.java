/*
 * Dagger factory for AdminApi: get pulls a Retrofit and a ProxyHandler from their providers and
 * passes both to NetApiModule.provideAdminApi.
 */
package com.brimevex.carrental.di;

import com.brimevex.carrental.api.AdminApi;
import com.brimevex.carrental.api.retrofit.ProxyHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetApiModule_ProvideAdminApiFactory implements Factory<AdminApi> {
    private NetApiModule module;

    private Provider<Retrofit> retrofitProvider;

    private Provider<ProxyHandler> handlerProvider;

    public NetApiModule_ProvideAdminApiFactory(
            NetApiModule module, Provider<Retrofit> retrofitProvider, Provider<ProxyHandler> handlerProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
        this.handlerProvider = handlerProvider;
    }

    /**
     * Nothing is cached here, so each get builds a new AdminApi. Because those module providers
     * are unscoped, it also builds a new Retrofit and handler.
     */
    @Override
    public AdminApi get() {
        return createInstance();
    }

    public AdminApi createInstance() {
        return provideAdminApi(module, retrofitProvider.get(), handlerProvider.get());
    }

    /**
     * Throws NullPointerException with this message if the module method returns null.
     */
    public static AdminApi provideAdminApi(NetApiModule instance, Retrofit retrofit, ProxyHandler handler) {
        return Preconditions.checkNotNull(
                instance.provideAdminApi(retrofit, handler),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
