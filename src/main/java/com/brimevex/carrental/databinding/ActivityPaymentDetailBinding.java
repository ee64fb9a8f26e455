/*
 * Abstract binding for the payment detail screen. It holds the two views found by id, the app bar
 * and the car type text, plus the bindable view model. The subclass supplies setViewModel, and
 * getViewModel returns whatever was last stored in mViewModel, or null before any model is stored.
 */
package com.brimevex.carrental.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brimevex.carrental.ui.activity.PaymentDetailActivity;

public abstract class ActivityPaymentDetailBinding extends ViewDataBinding {
  @NonNull
  public final View appbarLayout;

  @NonNull
  public final TextView tvCarType;

  @Bindable
  protected PaymentDetailActivity.ViewModel mViewModel;

  protected ActivityPaymentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View appbarLayout, TextView tvCarType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.tvCarType = tvCarType;
  }

  public abstract void setViewModel(@Nullable PaymentDetailActivity.ViewModel viewModel);

  @Nullable
  public PaymentDetailActivity.ViewModel getViewModel() {
    return mViewModel;
  }
}
