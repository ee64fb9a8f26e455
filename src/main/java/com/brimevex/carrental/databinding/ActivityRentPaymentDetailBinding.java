/*
 * Exposes the rent payment detail screen's app bar and four text views as fields and carries the
 * view model the layout reads; a subclass supplies the views and implements setViewModel.
 */
package com.brimevex.carrental.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brimevex.carrental.ui.activity.RentPaymentDetailActivity;

/**
 * Rent payment detail: the label views found by id, and the view model.
 */
public abstract class ActivityRentPaymentDetailBinding extends ViewDataBinding {
  public final View appbarLayout;

  public final TextView tv1;

  public final TextView tv2;

  public final TextView tv3;

  public final TextView tv4;

  @Bindable
  protected RentPaymentDetailActivity.ViewModel viewModel;

  /**
   * Views are stored in argument order; tv1 to tv4 share one type, so a mix-up by the caller would
   * compile and put texts in the wrong views.
   */
  protected ActivityRentPaymentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View appbarLayout, TextView tv1, TextView tv2, TextView tv3, TextView tv4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
  }

  public abstract void setViewModel(RentPaymentDetailActivity.ViewModel viewModel);

  public RentPaymentDetailActivity.ViewModel getViewModel() {
    return viewModel;
  }
}
