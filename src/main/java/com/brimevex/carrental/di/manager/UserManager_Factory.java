/*
 * Builds a UserManager for injection: each get() calls the empty constructor and then sets its
 * seven dependencies one by one through UserManager_MembersInjector, taking each from its own
 * provider. No instance is kept between calls, so every get() returns a new UserManager and asks
 * every provider again.
 */
package com.brimevex.carrental.di.manager;

import android.content.Context;

import com.github.pwittchen.prefser.library.rx2.Prefser;
import com.brimevex.carrental.api.CommonApi;
import com.brimevex.carrental.api.SnsApi;
import com.brimevex.carrental.api.TokenApi;
import com.brimevex.carrental.api.UserApi;
import com.brimevex.carrental.cache.MemCacheInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

/** A {@link Factory} for creating {@link UserManager} instances. */
public final class UserManager_Factory implements Factory<UserManager> {
  /**
   * Held as providers rather than values, so each dependency is fetched only when get() runs.
   */
  private final Provider<TokenApi> tokenApiProvider;
  private final Provider<UserApi> userApiProvider;
  private final Provider<SnsApi> snsApiProvider;
  private final Provider<CommonApi> commonApiProvider;
  private final Provider<MemCacheInfo> memCacheInfoProvider;
  private final Provider<Prefser> prefserProvider;
  private final Provider<Context> contextProvider;

  public UserManager_Factory(
      Provider<TokenApi> tokenApiProvider,
      Provider<UserApi> userApiProvider,
      Provider<SnsApi> snsApiProvider,
      Provider<CommonApi> commonApiProvider,
      Provider<MemCacheInfo> memCacheInfoProvider,
      Provider<Prefser> prefserProvider,
      Provider<Context> contextProvider) {
    this.tokenApiProvider = tokenApiProvider;
    this.userApiProvider = userApiProvider;
    this.snsApiProvider = snsApiProvider;
    this.commonApiProvider = commonApiProvider;
    this.memCacheInfoProvider = memCacheInfoProvider;
    this.prefserProvider = prefserProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public UserManager get() {
    // The constructor runs before any field is set, so UserManager's constructor body sees all
    // seven fields as null.
    UserManager instance = new UserManager();
    // The order of these calls only decides which provider is asked first; each call writes a
    // separate field, so none depends on another.
    UserManager_MembersInjector.injectTokenApi(instance, tokenApiProvider.get());
    UserManager_MembersInjector.injectUserApi(instance, userApiProvider.get());
    UserManager_MembersInjector.injectSnsApi(instance, snsApiProvider.get());
    UserManager_MembersInjector.injectCommonApi(instance, commonApiProvider.get());
    UserManager_MembersInjector.injectMemCacheInfo(instance, memCacheInfoProvider.get());
    UserManager_MembersInjector.injectPrefser(instance, prefserProvider.get());
    UserManager_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  /**
   * Static shorthand for the constructor, taking the same seven providers in the same order; since
   * each has a different type, a mix-up fails to compile.
   */
  public static UserManager_Factory create(
      Provider<TokenApi> tokenApiProvider,
      Provider<UserApi> userApiProvider,
      Provider<SnsApi> snsApiProvider,
      Provider<CommonApi> commonApiProvider,
      Provider<MemCacheInfo> memCacheInfoProvider,
      Provider<Prefser> prefserProvider,
      Provider<Context> contextProvider) {
    return new UserManager_Factory(tokenApiProvider, userApiProvider, snsApiProvider, commonApiProvider, memCacheInfoProvider, prefserProvider, contextProvider);
  }
}
