/*
 * Abstract binding for the payment record screen. It exposes one view from the layout as
 * contentView and keeps the bindable view model in mViewModel. setViewModel is left to a subclass,
 * and getViewModel returns the last model stored there, or null until one is stored.
 */
package com.brimevex.carrental.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brimevex.carrental.ui.activity.PaymentRecordActivity;

public abstract class ActivityPaymentRecordBinding extends ViewDataBinding {
  @NonNull
  public final View contentView;

  @Bindable
  protected PaymentRecordActivity.ViewModel mViewModel;

  protected ActivityPaymentRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View contentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
  }

  public abstract void setViewModel(@Nullable PaymentRecordActivity.ViewModel viewModel);

  @Nullable
  public PaymentRecordActivity.ViewModel getViewModel() {
    return mViewModel;
  }
}
