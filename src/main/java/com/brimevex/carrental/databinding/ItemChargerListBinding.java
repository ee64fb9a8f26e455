/*
 * Abstract base for the charger-list row binding; it holds the bindable row view model read by the
 * subclass and passes the observable slot count on.
 */
package com.brimevex.carrental.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brimevex.carrental.ui.moneytree.ChargerListActivity;

public abstract class ItemChargerListBinding extends ViewDataBinding {
  @Bindable
  protected ChargerListActivity.ItemViewModel mItemViewModel;

  protected ItemChargerListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
