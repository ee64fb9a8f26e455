/*
 * Declares a bindable ReplyCommand and a bindable ItemChargePort for a charge port row binding,
 * with an abstract setter only for the ItemChargePort. The constructor forwards its arguments to
 * ViewDataBinding.
 */
package com.brimevex.carrental.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.brimevex.carrental.ui.vm.ItemChargePort;

public abstract class ItemChargePortBinding extends ViewDataBinding {
  @Bindable
  protected ReplyCommand mReplyCommand;

  @Bindable
  protected ItemChargePort mItemChargePort;

  protected ItemChargePortBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItemChargePort(ItemChargePort itemChargePort);
}
