/*
 * Holds the password-reset screen's app bar and two edit fields as final references, each given
 * once by a subclass constructor, with the bindable view model. The subclass implements
 * setViewModel, and getViewModel returns the stored value, which is null until one is set.
 */
package com.brimevex.carrental.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brimevex.carrental.ui.activity.PwdResetActivity;

/**
 * New password form: the password and its confirmation.
 */
public abstract class ActivityPwdResetBinding extends ViewDataBinding {
  public final View appbarLayout;

  public final EditText etPwd;

  public final EditText etPwdConfirm;

  /**
   * The subclass writes this field directly in setViewModel.
   */
  @Bindable
  protected PwdResetActivity.ViewModel viewModel;

  protected ActivityPwdResetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View appbarLayout, EditText etPwd, EditText etPwdConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.etPwd = etPwd;
    this.etPwdConfirm = etPwdConfirm;
  }

  public abstract void setViewModel(PwdResetActivity.ViewModel viewModel);

  public PwdResetActivity.ViewModel getViewModel() {
    return viewModel;
  }
}
