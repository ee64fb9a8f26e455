/*
 * Holds the summary screen's app bar view for direct access, plus the bindable vm variable. The
 * RecyclerView is not a public field here; the subclass keeps it private and fills it from vm.
 */
package com.brimevex.carrental.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brimevex.carrental.ui.activity.TrafficViolationSummaryActivity;

/**
 * Traffic violations per car: one item_traffic_violation_summary row per car.
 */
public abstract class ActivityTrafficViolationSummaryBinding extends ViewDataBinding {
  public final View appbarLayout;

  @Bindable
  protected TrafficViolationSummaryActivity.ViewModel vm;

  protected ActivityTrafficViolationSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View appbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
  }

  /**
   * Implementations store vm, mark it dirty and request a rebind.
   */
  public abstract void setVm(TrafficViolationSummaryActivity.ViewModel vm);

  public TrafficViolationSummaryActivity.ViewModel getVm() {
    return vm;
  }
}
