/*
 * Abstract base for the common-problem screen binding. It keeps the app bar view that the subclass
 * passes in, and the current view model, which a subclass stores in setViewModel and getViewModel
 * returns.
 */
package com.brimevex.carrental.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brimevex.carrental.ui.activity.CommonProblemActivity;

/**
 * Common questions: four rows, each a setting_item_about row inside a clickable frame.
 */
public abstract class ActivityCommonProblemBinding extends ViewDataBinding {
  public final View appbarLayout;

  /**
   * Stays null until a subclass's setViewModel stores a value.
   */
  @Bindable
  protected CommonProblemActivity.ViewModel viewModel;

  protected ActivityCommonProblemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View appbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
  }

  public abstract void setViewModel(CommonProblemActivity.ViewModel viewModel);

  public CommonProblemActivity.ViewModel getViewModel() {
    return viewModel;
  }
}
