/*
 * Abstract binding for the payment group screen. It exposes the app bar view and the RecyclerView
 * found by id, and holds the bindable view model in mViewModel. setViewModel is left to the
 * subclass. Unlike the other payment bindings here, it has no getter for the model.
 */
package com.brimevex.carrental.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brimevex.carrental.ui.activity.PaymentGroupActivity;

public abstract class ActivityPaymentGroupBinding extends ViewDataBinding {
  @NonNull
  public final View appbarLayout;

  @NonNull
  public final RecyclerView rlPaymentGroup;

  @Bindable
  protected PaymentGroupActivity.ViewModel mViewModel;

  protected ActivityPaymentGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View appbarLayout, RecyclerView rlPaymentGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.rlPaymentGroup = rlPaymentGroup;
  }

  public abstract void setViewModel(@Nullable PaymentGroupActivity.ViewModel viewModel);
}
