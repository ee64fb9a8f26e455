/*
 * Holds the ChargeMoneyListActivity.HeadViewModel for the charge money list header. Subclasses
 * implement setHeadViewModel to store it, and getHeadViewModel returns whatever was stored last,
 * or null before any set.
 */
package com.brimevex.carrental.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brimevex.carrental.ui.moneytree.ChargeMoneyListActivity;

public abstract class ItemChargeMoneyHeadBinding extends ViewDataBinding {
  @Bindable
  protected ChargeMoneyListActivity.HeadViewModel headViewModel;

  protected ItemChargeMoneyHeadBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setHeadViewModel(ChargeMoneyListActivity.HeadViewModel headViewModel);

  public ChargeMoneyListActivity.HeadViewModel getHeadViewModel() {
    return headViewModel;
  }
}
