/*
 * Exposes only the app bar as a field and carries the view model the layout reads; the text views
 * stay private to the subclass, which also implements setViewModel.
 */
package com.brimevex.carrental.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brimevex.carrental.ui.activity.TrafficViolationDetailActivity;

/**
 * Traffic violation detail: location, reason, time, fine, points and handling state.
 */
public abstract class ActivityTrafficViolationDetailBinding extends ViewDataBinding {
  public final View appbarLayout;

  @Bindable
  protected TrafficViolationDetailActivity.ViewModel viewModel;

  protected ActivityTrafficViolationDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View appbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
  }

  public abstract void setViewModel(TrafficViolationDetailActivity.ViewModel viewModel);

  /**
   * Returns the model last passed to setViewModel, null before the first call.
   */
  public TrafficViolationDetailActivity.ViewModel getViewModel() {
    return viewModel;
  }
}
