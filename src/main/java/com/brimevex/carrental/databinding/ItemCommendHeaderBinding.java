/*
 * Abstract base for the commend header row binding; it holds the bindable header view model that
 * the subclass reads when it binds.
 */
package com.brimevex.carrental.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brimevex.carrental.ui.commend.CommendCompanyActivity;

public abstract class ItemCommendHeaderBinding extends ViewDataBinding {
  @Bindable
  protected CommendCompanyActivity.ItemHeaderVM mItemHeaderVM;

  protected ItemCommendHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
