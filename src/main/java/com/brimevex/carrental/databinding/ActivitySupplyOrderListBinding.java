/*
 * Holds the views of the supply order list screen and the OrderListActivity.ViewModel slot that a
 * subclass fills through setViewModel. The views are the app bar, a MultiStateView and an
 * XRecyclerView.
 */
package com.brimevex.carrental.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brimevex.carrental.ui.supply.OrderListActivity;

public abstract class ActivitySupplyOrderListBinding extends ViewDataBinding {
  public final com.jcodecraeer.xrecyclerview.XRecyclerView recyclerView;
  public final View appbarLayout;
  public final com.kennyc.view.MultiStateView multiStateView;
  @Bindable
  protected OrderListActivity.ViewModel viewModel;
  /**
   * Parameters come in the order app bar, MultiStateView, recycler view, which differs from the
   * field order; each is stored by name as given.
   */
  protected ActivitySupplyOrderListBinding(Object bindingComponent, View root, int localFieldCount
    , android.view.View appbarLayout
    , com.kennyc.view.MultiStateView multiStateView
    , com.jcodecraeer.xrecyclerview.XRecyclerView recyclerView
    ) {
    super(bindingComponent, root, localFieldCount);
    this.appbarLayout = appbarLayout;
    this.multiStateView = multiStateView;
    this.recyclerView = recyclerView;
  }
  public abstract void setViewModel(OrderListActivity.ViewModel ViewModel);

    public OrderListActivity.ViewModel getViewModel() {
    return viewModel;
  }
}
