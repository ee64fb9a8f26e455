package com.brimevex.carrental.di.manager;

import android.content.Context;

import com.github.pwittchen.prefser.library.rx2.Prefser;

/**
 * Writes the injected values straight into the fields of PrefManager, so they must not be private.
 */
public final class PrefManager_MembersInjector {
  public static void injectPrefser(PrefManager instance, Prefser prefser) {
    instance.prefser = prefser;
  }

  public static void injectContext(PrefManager instance, Context context) {
    instance.context = context;
  }
}
