/*
 * Base class for the cars list binding. It exposes the app bar view and holds the CarsActivity
 * view model, leaving setViewModel to the subclass, which schedules the rebind.
 */
package com.brimevex.carrental.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brimevex.carrental.ui.activity.CarsActivity;

/**
 * The driver's cars: a list with one item_car row per car.
 */
public abstract class ActivityCarsBinding extends ViewDataBinding {
  public final View appbarLayout;

  @Bindable
  protected CarsActivity.ViewModel viewModel;

  protected ActivityCarsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View appbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
  }

  /**
   * Implementations store the model and flag it for the next binding pass.
   */
  public abstract void setViewModel(CarsActivity.ViewModel viewModel);

  public CarsActivity.ViewModel getViewModel() {
    return viewModel;
  }
}
