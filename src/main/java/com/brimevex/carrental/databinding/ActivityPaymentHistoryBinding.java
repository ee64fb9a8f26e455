/*
 * Abstract binding for the payment history screen. It exposes the app bar, the MultiStateView and
 * the XRecyclerView from the layout, and holds the bindable view model. The subclass implements
 * setViewModel, marking it dirty and scheduling a rebind. getViewModel returns the last model
 * stored, or null before one is set.
 */
package com.brimevex.carrental.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.kennyc.view.MultiStateView;
import com.brimevex.carrental.ui.activity.PaymentHistoryActivity;

public abstract class ActivityPaymentHistoryBinding extends ViewDataBinding {
  @NonNull
  public final View appbarLayout;

  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final XRecyclerView recyclerView;

  @Bindable
  protected PaymentHistoryActivity.ViewModel mViewModel;

  protected ActivityPaymentHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View appbarLayout, MultiStateView multiStateView,
      XRecyclerView recyclerView) {
    // _localFieldCount is the number of observables the subclass tracks; the three views arrive
    // already cast to their types.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.multiStateView = multiStateView;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable PaymentHistoryActivity.ViewModel viewModel);

  @Nullable
  public PaymentHistoryActivity.ViewModel getViewModel() {
    return mViewModel;
  }
}
