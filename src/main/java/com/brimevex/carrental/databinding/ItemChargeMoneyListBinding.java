/*
 * Holds the ChargeMoneyListActivity.ItemViewModel for a charge money list row; the constructor
 * only forwards its arguments to ViewDataBinding.
 */
package com.brimevex.carrental.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brimevex.carrental.ui.moneytree.ChargeMoneyListActivity;

public abstract class ItemChargeMoneyListBinding extends ViewDataBinding {
  @Bindable
  protected ChargeMoneyListActivity.ItemViewModel itemViewModel;

  protected ItemChargeMoneyListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
