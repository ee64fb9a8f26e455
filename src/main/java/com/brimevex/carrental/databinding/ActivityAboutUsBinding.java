/*
 * Abstract binding for the about layout, exposing one view field and the
 * AboutUsActivity.ViewModel; subclasses implement setViewModel.
 */
package com.brimevex.carrental.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brimevex.carrental.ui.activity.AboutUsActivity;

public abstract class ActivityAboutUsBinding extends ViewDataBinding {
  /**
   * ActivityAboutUsBindingImpl fills this with the appbar_layout view, not the getRoot() view.
   */
  public final View root;

  @Bindable
  protected AboutUsActivity.ViewModel viewModel;

  protected ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
  }

  public abstract void setViewModel(AboutUsActivity.ViewModel viewModel);

  public AboutUsActivity.ViewModel getViewModel() {
    return viewModel;
  }
}
