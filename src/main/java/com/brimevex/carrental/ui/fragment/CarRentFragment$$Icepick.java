/*
 * Saves and restores CarRentFragment's shopType in a Bundle through icepick's helper, and chains
 * to the parent injector so inherited saved fields are handled as well.
 */
package com.brimevex.carrental.ui.fragment;

import android.os.Bundle;

public class CarRentFragment$$Icepick<T extends com.brimevex.carrental.ui.fragment.CarRentFragment> extends icepick.Injector.Object<T> {
  private static final java.util.Map<String, icepick.Bundler<?>> BUNDLERS = new java.util.HashMap<String, icepick.Bundler<?>>();
  private static final icepick.Injector.Helper H = new icepick.Injector.Helper("com.brimevex.carrental.ui.fragment.CarRentFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null state means nothing was saved, so shopType keeps its current value and the parent
    // restore is skipped too.
    if (state == null) {
      return;
    }
    target.shopType = H.getString(state, "shopType");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putString(state, "shopType", target.shopType);
  }

}
