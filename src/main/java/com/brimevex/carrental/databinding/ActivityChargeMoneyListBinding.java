/*
 * Declares the binding for the charging income list. It exposes the app bar, a MultiStateView and
 * an XRecyclerView found in the layout, and it holds the ChargeMoneyListActivity.ViewModel; a
 * subclass must implement setViewModel.
 */
package com.brimevex.carrental.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brimevex.carrental.ui.moneytree.ChargeMoneyListActivity;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.kennyc.view.MultiStateView;

/**
 * Charging income list: the paged list and the view model.
 */
public abstract class ActivityChargeMoneyListBinding extends ViewDataBinding {
  public final View appbarLayout;

  public final MultiStateView multiStateView;

  public final XRecyclerView recyclerView;

  /**
   * This is null until setViewModel in the implementation assigns it, and getViewModel returns it
   * unchanged.
   */
  @Bindable
  protected ChargeMoneyListActivity.ViewModel viewModel;

  protected ActivityChargeMoneyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View appbarLayout, MultiStateView multiStateView, XRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.multiStateView = multiStateView;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(ChargeMoneyListActivity.ViewModel viewModel);

  public ChargeMoneyListActivity.ViewModel getViewModel() {
    return viewModel;
  }
}
