/*
 * Dagger factory for ContractApi: get draws a Retrofit and a ProxyHandler from its providers and
 * passes them to NetApiModule.provideContractApi.
 */
package com.brimevex.carrental.di;

import com.brimevex.carrental.api.ContractApi;
import com.brimevex.carrental.api.retrofit.ProxyHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetApiModule_ProvideContractApiFactory implements Factory<ContractApi> {
    private NetApiModule module;

    /**
     * Holds the retrofitProvider argument that the constructor receives.
     */
    private Provider<Retrofit> retrofitProvider1;

    private Provider<ProxyHandler> handlerProvider;

    public NetApiModule_ProvideContractApiFactory(
            NetApiModule module, Provider<Retrofit> retrofitProvider, Provider<ProxyHandler> handlerProvider) {
        this.module = module;
        this.retrofitProvider1 = retrofitProvider;
        this.handlerProvider = handlerProvider;
    }

    /**
     * No instance is kept, so each get creates a new ContractApi, along with a new Retrofit and
     * handler from the unscoped module providers.
     */
    @Override
    public ContractApi get() {
        return createInstance();
    }

    public ContractApi createInstance() {
        return provideContractApi(module, retrofitProvider1.get(), handlerProvider.get());
    }

    /**
     * Throws NullPointerException with this message if the module method returns null.
     */
    public static ContractApi provideContractApi(NetApiModule instance, Retrofit retrofit, ProxyHandler handler) {
        return Preconditions.checkNotNull(
                instance.provideContractApi(retrofit, handler),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
