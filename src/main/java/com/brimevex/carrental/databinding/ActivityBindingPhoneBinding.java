/*
 * Base class for the phone-binding screen's binding. It keeps the app bar view and the current
 * view model. The concrete subclass applies values to the views and must implement setViewModel so
 * that the screen rebinds.
 */
package com.brimevex.carrental.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brimevex.carrental.ui.activity.PhoneBindingActivity;

/**
 * Shows the bound mobile number and the button that leads on to the password check.
 */
public abstract class ActivityBindingPhoneBinding extends ViewDataBinding {
  public final View appbarLayout;

  @Bindable
  protected PhoneBindingActivity.ViewModel viewModel;

  protected ActivityBindingPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View appbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
  }

  /**
   * Implementations store the value in viewModel and flag it for the next binding pass.
   */
  public abstract void setViewModel(PhoneBindingActivity.ViewModel viewModel);

  public PhoneBindingActivity.ViewModel getViewModel() {
    return viewModel;
  }
}
