package com.brimevex.carrental.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brimevex.carrental.ui.activity.CertImageUploadActivity;

/**
 * Row binding for an upload image. It holds the view model that the subclass reads when binding
 * and on clicks.
 */
public abstract class ItemCertImageUploadBinding extends ViewDataBinding {
  @Bindable
  protected CertImageUploadActivity.ItemViewModel itemViewModel;

  protected ItemCertImageUploadBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
