/*
 * Holds the violation list screen's app bar and RecyclerView for direct access, plus the bindable
 * vm variable. The constructor stores the views it is given, and a subclass supplies setVm.
 */
package com.brimevex.carrental.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brimevex.carrental.ui.activity.TrafficViolationListActivity;

/**
 * Traffic violations of one car by month: the expandable list.
 */
public abstract class ActivityTrafficViolationListBinding extends ViewDataBinding {
  public final View appbarLayout;

  public final RecyclerView recyclerView;

  @Bindable
  protected TrafficViolationListActivity.ViewModel vm;

  protected ActivityTrafficViolationListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View appbarLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.recyclerView = recyclerView;
  }

  /**
   * Implementations store vm, mark it dirty and request a rebind. getVm returns the last value
   * stored, or null before any set.
   */
  public abstract void setVm(TrafficViolationListActivity.ViewModel vm);

  public TrafficViolationListActivity.ViewModel getVm() {
    return vm;
  }
}
