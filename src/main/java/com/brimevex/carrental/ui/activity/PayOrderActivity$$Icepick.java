/*
 * Saves and restores five PayOrderActivity fields in a Bundle under fixed keys: the order id,
 * amount, pay type, product and contract id. restore skips a null bundle and reads the fields
 * before calling the parent. save calls the parent first and then writes the fields, so the
 * parent's entries always come before these.
 */
package com.brimevex.carrental.ui.activity;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class PayOrderActivity$$Icepick<T extends PayOrderActivity> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  private static final Injector.Helper H = new Injector.Helper("com.brimevex.carrental.ui.activity.PayOrderActivity$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null bundle leaves the target's fields as they are.
    if (state == null) {
      return;
    }
    target.latelyOrderId = H.getString(state, "latelyOrderId");
    target.latelyAmount = H.getFloat(state, "latelyAmount");
    target.payType = (int)H.getInt(state, "payType");
    target.product = H.getString(state, "product");
    target.contractId = H.getString(state, "contractId");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putString(state, "latelyOrderId", target.latelyOrderId);
    H.putFloat(state, "latelyAmount", target.latelyAmount);
    H.putInt(state, "payType", target.payType);
    H.putString(state, "product", target.product);
    H.putString(state, "contractId", target.contractId);
  }
}
