/*
 * Exposes the registration screen's views as fields for direct use and carries the view model the
 * layout reads; a subclass supplies the views through the constructor and implements setViewModel.
 */
package com.brimevex.carrental.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brimevex.carrental.ui.login.RegisterActivity;
import com.brimevex.common.widget.MsgEditText;

/**
 * Registration form: phone, SMS code, password, the agreement box and the send-code view.
 */
public abstract class ActivityRegisterBinding extends ViewDataBinding {
  public final View appbarLayout;

  public final MsgEditText passwordEdit;

  public final MsgEditText codeEdit;

  public final MsgEditText phoneEdit;

  public final CheckBox agreeCheckBox;

  public final TextView agreementText;

  public final TextView sendCodeView;

  @Bindable
  protected RegisterActivity.ViewModel viewModel;

  /**
   * Each view is stored as given in the field of the same name; phone, code and password are all
   * MsgEditText, so a caller passing them out of this order would still compile.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View appbarLayout, MsgEditText passwordEdit, MsgEditText codeEdit, MsgEditText phoneEdit,
      CheckBox agreeCheckBox, TextView agreementText, TextView sendCodeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.passwordEdit = passwordEdit;
    this.codeEdit = codeEdit;
    this.phoneEdit = phoneEdit;
    this.agreeCheckBox = agreeCheckBox;
    this.agreementText = agreementText;
    this.sendCodeView = sendCodeView;
  }

  public abstract void setViewModel(RegisterActivity.ViewModel viewModel);

  public RegisterActivity.ViewModel getViewModel() {
    return viewModel;
  }
}
