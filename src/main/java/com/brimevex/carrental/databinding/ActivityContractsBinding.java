/*
 * Abstract base for the contracts screen binding. It holds the app bar view passed in by the
 * subclass and the current ContractsActivity view model, which the subclass stores in setViewModel
 * and getViewModel returns.
 */
package com.brimevex.carrental.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brimevex.carrental.ui.activity.ContractsActivity;

/**
 * The driver's contracts: a list with one item_contract row per contract.
 */
public abstract class ActivityContractsBinding extends ViewDataBinding {
  public final View appbarLayout;

  /**
   * Null until setViewModel is first called.
   */
  @Bindable
  protected ContractsActivity.ViewModel viewModel;

  protected ActivityContractsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View appbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
  }

  public abstract void setViewModel(ContractsActivity.ViewModel viewModel);

  public ContractsActivity.ViewModel getViewModel() {
    return viewModel;
  }
}
