/*
 * Exposes the password EditText for direct access and holds the bindable viewModel variable. A
 * subclass implements setViewModel, and getViewModel returns the last value stored, null before
 * any set.
 */
package com.brimevex.carrental.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brimevex.carrental.ui.login.LoginBindWxPasswordFragment;

/**
 * Password step of the WeChat binding: the password field.
 */
public abstract class FragmentLoginBindWxPasswordBinding extends ViewDataBinding {
  /**
   * The bound button has no public field here; the subclass keeps it as a private view.
   */
  public final EditText passwordInput;

  @Bindable
  protected LoginBindWxPasswordFragment.ViewModel viewModel;

  protected FragmentLoginBindWxPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText passwordInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.passwordInput = passwordInput;
  }

  public abstract void setViewModel(LoginBindWxPasswordFragment.ViewModel viewModel);

  public LoginBindWxPasswordFragment.ViewModel getViewModel() {
    return viewModel;
  }
}
