/*
 * Dagger factory that makes a Prefser by passing the Context from its provider to
 * AppModule.providePrefser. create() only stores the module and provider.
 */
package com.brimevex.carrental.di;

import android.content.Context;

import com.github.pwittchen.prefser.library.rx2.Prefser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the Prefser over the application Context. get() builds a new one each time; the graph
 * keeps one through DoubleCheck.
 */
public final class AppModule_ProvidePrefserFactory implements Factory<Prefser> {
  private final AppModule module;
  private final Provider<Context> contextProvider;

  public AppModule_ProvidePrefserFactory(
      AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Prefser get() {
    // The Context is fetched before the module runs; if its provider throws, providePrefser is
    // never called.
    return providePrefser(module, contextProvider.get());
  }

  public static AppModule_ProvidePrefserFactory create(
      AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvidePrefserFactory(module, contextProvider);
  }

  public static Prefser providePrefser(
      AppModule instance,
      Context context) {
    // A null result throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.providePrefser(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
