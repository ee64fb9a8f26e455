/*
 * Dagger factory that asks AppModule for the Application on each get(). A null from the module
 * becomes a NullPointerException instead of reaching the caller.
 */
package com.brimevex.carrental.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the Application from AppModule. Unscoped; the module returns the same app on every
 * call.
 */
public final class AppModule_ProvideApplicationFactory implements Factory<Application> {
  private final AppModule module;

  public AppModule_ProvideApplicationFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    return provideApplication(module);
  }

  public static AppModule_ProvideApplicationFactory create(AppModule module) {
    return new AppModule_ProvideApplicationFactory(module);
  }

  /**
   * Static, so it can be called without a factory instance; the null check applies on both paths.
   */
  public static Application provideApplication(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.provideApplication(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
