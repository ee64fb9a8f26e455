/*
 * Abstract base holding final references to ten views (a button, a checkbox, two inputs, layouts,
 * text views and a divider) plus a bindable LoginBindWxFragment.ViewModel. The setter is left to a
 * subclass, and the getter returns the stored field.
 */
package com.brimevex.carrental.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brimevex.carrental.ui.login.LoginBindWxFragment;

public abstract class FragmentLoginBindWxBinding extends ViewDataBinding {
  public final Button bindButton;

  public final CheckBox agreeCheckBox;

  public final LinearLayout agreementLayout;

  public final EditText codeInput;

  public final ConstraintLayout contentLayout;

  public final EditText phoneInput;

  public final TextView tipText;

  public final TextView titleText;

  public final View viewDivider;

  @Bindable
  protected LoginBindWxFragment.ViewModel viewModel;

  public final TextView getCodeText;

  /**
   * The parameter order differs from the field order. Each argument goes to the field of the same
   * name, so callers must follow this parameter list.
   */
  protected FragmentLoginBindWxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View viewDivider, EditText phoneInput, EditText codeInput, LinearLayout agreementLayout,
      ConstraintLayout contentLayout, Button bindButton, CheckBox agreeCheckBox,
      TextView titleText, TextView tipText, TextView getCodeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bindButton = bindButton;
    this.agreeCheckBox = agreeCheckBox;
    this.agreementLayout = agreementLayout;
    this.codeInput = codeInput;
    this.contentLayout = contentLayout;
    this.phoneInput = phoneInput;
    this.tipText = tipText;
    this.titleText = titleText;
    this.viewDivider = viewDivider;
    this.getCodeText = getCodeText;
  }

  /**
   * Only declared here. getViewModel returns whatever the subclass stores in viewModel.
   */
  public abstract void setViewModel(LoginBindWxFragment.ViewModel viewModel);

  public LoginBindWxFragment.ViewModel getViewModel() {
    return viewModel;
  }
}
