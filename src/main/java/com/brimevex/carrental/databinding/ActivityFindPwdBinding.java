/*
 * Holds the password-recovery screen's app bar and three edit fields as final references, each
 * handed in once by a subclass constructor, together with the bindable view model. The subclass
 * implements setViewModel, and getViewModel returns whatever was last stored, which is null until
 * a view model is set.
 */
package com.brimevex.carrental.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brimevex.carrental.ui.login.FindPwdActivity;

/**
 * Password recovery: the mobile, SMS code and new password fields.
 */
public abstract class ActivityFindPwdBinding extends ViewDataBinding {
  public final View appbarLayout;

  public final EditText etMobile;

  public final EditText etSmsCode;

  public final EditText etNewPwd;

  /**
   * The subclass writes this field directly in its setViewModel.
   */
  @Bindable
  protected FindPwdActivity.ViewModel viewModel;

  protected ActivityFindPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View appbarLayout, EditText etMobile, EditText etSmsCode, EditText etNewPwd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.etMobile = etMobile;
    this.etSmsCode = etSmsCode;
    this.etNewPwd = etNewPwd;
  }

  public abstract void setViewModel(FindPwdActivity.ViewModel viewModel);

  public FindPwdActivity.ViewModel getViewModel() {
    return viewModel;
  }
}
