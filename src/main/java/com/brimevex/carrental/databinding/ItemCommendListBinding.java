/*
 * Abstract base for a company list row binding; it holds the bindable row view model that the
 * subclass reads when it binds its views.
 */
package com.brimevex.carrental.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brimevex.carrental.ui.commend.CommendCompanyActivity;

public abstract class ItemCommendListBinding extends ViewDataBinding {
  @Bindable
  protected CommendCompanyActivity.ItemVM mItemVM;

  protected ItemCommendListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
