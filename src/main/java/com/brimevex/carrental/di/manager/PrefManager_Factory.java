/*
 * Builds a PrefManager for injection by calling its empty constructor and then filling its Prefser
 * and application Context fields from providers.
 */
package com.brimevex.carrental.di.manager;

import android.content.Context;

import com.github.pwittchen.prefser.library.rx2.Prefser;

import dagger.internal.Factory;

import javax.inject.Provider;

/** A {@link Factory} for creating {@link PrefManager} instances. */
public final class PrefManager_Factory implements Factory<PrefManager> {
  private final Provider<Prefser> prefserProvider;
  private final Provider<Context> contextProvider;

  public PrefManager_Factory(Provider<Prefser> prefserProvider, Provider<Context> contextProvider) {
    this.prefserProvider = prefserProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PrefManager get() {
    // Fields are set only after construction, so the constructor body cannot use prefser or
    // context; each get() returns a new object.
    PrefManager instance = new PrefManager();
    PrefManager_MembersInjector.injectPrefser(instance, prefserProvider.get());
    PrefManager_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  /**
   * Static shorthand for the constructor, with the same argument order.
   */
  public static PrefManager_Factory create(Provider<Prefser> prefserProvider, Provider<Context> contextProvider) {
    return new PrefManager_Factory(prefserProvider, contextProvider);
  }
}
