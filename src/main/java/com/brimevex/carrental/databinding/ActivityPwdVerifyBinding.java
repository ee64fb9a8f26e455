/*
 * Holds the password check screen's views for direct use by field and the view model the layout
 * reads; a subclass passes in the views it found and stores the model.
 */
package com.brimevex.carrental.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brimevex.carrental.ui.activity.PwdVerifyActivity;

/**
 * Password check before changing the phone: the password field.
 */
public abstract class ActivityPwdVerifyBinding extends ViewDataBinding {
  public final View appbarLayout;

  public final EditText etPwd;

  @Bindable
  protected PwdVerifyActivity.ViewModel viewModel;

  protected ActivityPwdVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View appbarLayout, EditText etPwd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.etPwd = etPwd;
  }

  public abstract void setViewModel(PwdVerifyActivity.ViewModel viewModel);

  /**
   * Returns the model last given to setViewModel, or null before the first call.
   */
  public PwdVerifyActivity.ViewModel getViewModel() {
    return viewModel;
  }
}
