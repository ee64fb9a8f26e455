/*
 * Declares the views and the view-model slot of the submit-order screen binding. A concrete
 * subclass passes the mapped views to the constructor and implements setViewModel, and
 * getViewModel returns whatever that setter stored.
 */
package com.brimevex.carrental.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySubmitOrderBinding extends ViewDataBinding {
  public final android.view.View appbarLayout;
  public final android.widget.TextView btnPay;
  public final android.widget.RelativeLayout rlCast;
  public final android.widget.RelativeLayout rlSave;
  public final android.widget.TextView tvSaveMoney;
  public final android.widget.TextView tvUnit;
  @Bindable
  protected com.brimevex.carrental.ui.supply.SubmitOrderActivity.ViewModel viewModel;
  public final android.widget.TextView tvUnit2;
  protected ActivitySubmitOrderBinding(Object bindingComponent, View root, int localFieldCount
    , android.view.View appbarLayout
    , android.widget.TextView btnPay
    , android.widget.RelativeLayout rlCast
    , android.widget.RelativeLayout rlSave
    , android.widget.TextView tvSaveMoney
    , android.widget.TextView tvUnit
    , android.widget.TextView tvUnit2
    ) {
    // localFieldCount is the number of observable slots the subclass registers; each view is
    // stored as given in a final field.
    super(bindingComponent, root, localFieldCount);
    this.appbarLayout = appbarLayout;
    this.btnPay = btnPay;
    this.rlCast = rlCast;
    this.rlSave = rlSave;
    this.tvSaveMoney = tvSaveMoney;
    this.tvUnit = tvUnit;
    this.tvUnit2 = tvUnit2;
  }
  public abstract void setViewModel(com.brimevex.carrental.ui.supply.SubmitOrderActivity.ViewModel ViewModel);
  public com.brimevex.carrental.ui.supply.SubmitOrderActivity.ViewModel getViewModel() {
    return viewModel;
  }
}
