/*
 * Holds the phone verification screen's views for direct access: the app bar, the phone and code
 * MsgEditText fields, the get-code Button and the label. It also holds the bindable viewModel
 * variable. The constructor stores each view it is handed, a subclass implements setViewModel, and
 * getViewModel returns the last value stored, null until one is set.
 */
package com.brimevex.carrental.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brimevex.carrental.ui.activity.PhoneVerifyActivity;
import com.brimevex.common.widget.MsgEditText;

/**
 * Phone verification: the phone and code edits, the get-code button and the label.
 */
public abstract class ActivityVerifyPhoneBinding extends ViewDataBinding {
  public final View appbarLayout;

  public final MsgEditText codeEdit;

  public final MsgEditText phoneEdit;

  public final Button getCodeButton;

  public final TextView tvLabel;

  /**
   * Protected, so only subclasses write it; callers go through setViewModel.
   */
  @Bindable
  protected PhoneVerifyActivity.ViewModel viewModel;

  protected ActivityVerifyPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View appbarLayout, MsgEditText codeEdit, MsgEditText phoneEdit, Button getCodeButton,
      TextView tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.codeEdit = codeEdit;
    this.phoneEdit = phoneEdit;
    this.getCodeButton = getCodeButton;
    this.tvLabel = tvLabel;
  }

  public abstract void setViewModel(PhoneVerifyActivity.ViewModel viewModel);

  public PhoneVerifyActivity.ViewModel getViewModel() {
    return viewModel;
  }
}
