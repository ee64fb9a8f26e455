/*
 * Base class for the cash-out binding. It exposes the app bar and the amount EditText so the
 * activity can reach them directly. It also holds the CashOutActivity view model, whose setter the
 * subclass implements to flag a rebind.
 */
package com.brimevex.carrental.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brimevex.carrental.ui.moneytree.CashOutActivity;

/**
 * Cash-out screen: the amount field and the view model.
 */
public abstract class ActivityCashOutBinding extends ViewDataBinding {
  public final View appbarLayout;

  /**
   * The subclass binds this field two ways to the view model's amount.
   */
  public final EditText inputEdit;

  @Bindable
  protected CashOutActivity.ViewModel viewModel;

  protected ActivityCashOutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View appbarLayout, EditText inputEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.inputEdit = inputEdit;
  }

  public abstract void setViewModel(CashOutActivity.ViewModel viewModel);

  public CashOutActivity.ViewModel getViewModel() {
    return viewModel;
  }
}
