/*
 * Holds the avatar image and two edit-text views of a data-binding layout, plus a bindable
 * view-model slot. The constructor stores the views it is given; setViewModel is abstract and left
 * to a subclass.
 */
package com.brimevex.carrental.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brimevex.carrental.ui.login.LoginSetPwdFragment;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentLoginSetPwdBinding extends ViewDataBinding {
  public final CircleImageView avatarImage;

  public final EditText password;

  public final EditText confirm;

  @Bindable
  protected LoginSetPwdFragment.FragmentLoginSetPwdViewModel mViewModel;

  protected FragmentLoginSetPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatarImage, EditText passwordEdit, EditText confirmEdit) {
    // _localFieldCount sets how many observable registration slots the subclass may use.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.password = passwordEdit;
    this.confirm = confirmEdit;
  }

  public abstract void setViewModel(LoginSetPwdFragment.FragmentLoginSetPwdViewModel viewModel);
}
