package com.brimevex.carrental.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Rent payment screen. The layout has no variables and exposes no child views.
 */
public abstract class ActivityPaymentRentBinding extends ViewDataBinding {
  protected ActivityPaymentRentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
