/*
 * Abstract base of the login screen binding. It keeps fourteen views that a subclass hands in
 * through the constructor, and the bound LoginFragment.ViewModel, which only subclass code assigns
 * through the abstract setViewModel.
 */
package com.brimevex.carrental.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brimevex.carrental.ui.login.LoginFragment;
import com.brimevex.common.widget.MsgEditText;

/**
 * Login screen with its two forms (password and SMS code): the edits, the agreement texts and
 * the link views the fragment reaches.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {
  /**
   * Four of the views are MsgEditText (the two phone edits, the code edit and the password edit).
   * The others are plain TextViews, two layouts and the agreement CheckBox.
   */
  public final MsgEditText codeEdit;

  public final LinearLayout backLayout;

  public final ConstraintLayout registerLayout;

  public final TextView otherLoginText;

  public final MsgEditText passwordEdit;

  public final MsgEditText codePhoneEdit;

  public final MsgEditText passwordPhoneEdit;

  public final CheckBox agreeCheckBox;

  public final TextView codeHintText;

  public final TextView passwordHintText;

  public final TextView passwordExtraActionText;

  public final TextView codeActionText;

  public final TextView sendCodeView;

  public final TextView passwordActionText;

  @Bindable
  protected LoginFragment.ViewModel viewModel;

  /**
   * The fourteen views arrive by position, and several neighbours share a type (MsgEditText,
   * TextView). A subclass passing them in the wrong order still compiles but wires each field to
   * the wrong view.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MsgEditText codeEdit, LinearLayout backLayout, ConstraintLayout registerLayout,
      TextView otherLoginText, MsgEditText passwordEdit, MsgEditText codePhoneEdit,
      MsgEditText passwordPhoneEdit, CheckBox agreeCheckBox, TextView codeHintText,
      TextView passwordHintText, TextView passwordExtraActionText, TextView codeActionText,
      TextView sendCodeView, TextView passwordActionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeEdit = codeEdit;
    this.backLayout = backLayout;
    this.registerLayout = registerLayout;
    this.otherLoginText = otherLoginText;
    this.passwordEdit = passwordEdit;
    this.codePhoneEdit = codePhoneEdit;
    this.passwordPhoneEdit = passwordPhoneEdit;
    this.agreeCheckBox = agreeCheckBox;
    this.codeHintText = codeHintText;
    this.passwordHintText = passwordHintText;
    this.passwordExtraActionText = passwordExtraActionText;
    this.codeActionText = codeActionText;
    this.sendCodeView = sendCodeView;
    this.passwordActionText = passwordActionText;
  }

  public abstract void setViewModel(LoginFragment.ViewModel viewModel);

  /**
   * Returns whatever the subclass's setViewModel last stored; this class itself never writes the
   * field.
   */
  public LoginFragment.ViewModel getViewModel() {
    return viewModel;
  }
}
