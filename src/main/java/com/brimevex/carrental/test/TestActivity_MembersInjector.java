package com.brimevex.carrental.test;

import com.brimevex.carrental.di.manager.PrefManager;

/**
 * Writes the injected value straight into the field of TestActivity, so it must not be private.
 */
public final class TestActivity_MembersInjector {
  public static void injectPrefManager(TestActivity instance, PrefManager prefManager) {
    instance.prefManager = prefManager;
  }
}
