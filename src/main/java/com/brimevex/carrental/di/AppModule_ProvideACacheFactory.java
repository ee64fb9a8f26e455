/*
 * Dagger factory for the ACache binding: get asks the context provider for a Context and passes it
 * to AppModule.provideACache.
 */
package com.brimevex.carrental.di;

import android.content.Context;

import com.brimevex.common.ACache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideACacheFactory implements Factory<ACache> {
    private final AppModule module;

    private final Provider<Context> contextProvider;

    public AppModule_ProvideACacheFactory(
            AppModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public ACache get() {
        return createInstance();
    }

    /**
     * Nothing is cached here, so each call fetches a Context and runs provideACache again.
     */
    public ACache createInstance() {
        return provideACache(module, contextProvider.get());
    }

    public static AppModule_ProvideACacheFactory create(AppModule instance, Provider<Context> contextProvider) {
        return new AppModule_ProvideACacheFactory(instance, contextProvider);
    }

    /**
     * Throws NullPointerException with this message if the module method returns null.
     */
    public static ACache provideACache(AppModule instance, Context context) {
        return Preconditions.checkNotNull(
                instance.provideACache(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
