/*
 * Copies the activity's type field into a saved-state Bundle and back, running the parent injector
 * after its own restore and before its own save.
 */
package com.brimevex.carrental.ui.activity;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class CarRentActivity$$Icepick<T extends CarRentActivity> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();

  private static final Injector.Helper helper = new Injector.Helper("com.brimevex.carrental.ui.activity.CarRentActivity$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null Bundle means there is no saved state, so neither the field nor the parent injector is
    // touched.
    if (state == null) {
      return;
    }
    target.type = helper.getString(state, "type");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    helper.putString(state, "type", target.type);
  }
}
