/*
 * Declares the view handles for the violation list screen, namely a MultiStateView, an
 * XRecyclerView and appbarLayout, plus the slot for its IllegalQueryActivity.ViewModel. The
 * concrete binding supplies setViewModel, which stores the model and schedules a rebind.
 */
package com.brimevex.carrental.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.kennyc.view.MultiStateView;
import com.brimevex.carrental.ui.activity.IllegalQueryActivity;

public abstract class ActivityIllegalQueryBinding extends ViewDataBinding {
  @NonNull
  public final View appbarLayout;

  @NonNull
  public final MultiStateView stateView;

  @NonNull
  public final XRecyclerView recyclerView;

  /**
   * Null until setViewModel runs; getViewModel returns it unchanged.
   */
  @Bindable
  protected IllegalQueryActivity.ViewModel mViewModel;

  protected ActivityIllegalQueryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View appbarLayout, MultiStateView stateView, XRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.stateView = stateView;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable IllegalQueryActivity.ViewModel viewModel);

  @Nullable
  public IllegalQueryActivity.ViewModel getViewModel() {
    return mViewModel;
  }
}
