/*
 * Abstract binding for the BindChargerActivity layout. It holds a root view, a MsgEditText input,
 * a scan ImageView and the bound BindChargerActivity.ViewModel; subclasses implement setViewModel.
 */
package com.brimevex.carrental.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brimevex.carrental.ui.moneytree.BindChargerActivity;
import com.brimevex.common.widget.MsgEditText;

public abstract class ActivityBindChargerBinding extends ViewDataBinding {
  /**
   * A view field separate from the view returned by the binding's own getRoot().
   */
  public final View root;

  public final MsgEditText inputEdit;

  public final ImageView scanImage;

  @Bindable
  protected BindChargerActivity.ViewModel viewModel;

  protected ActivityBindChargerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View root, MsgEditText inputEdit, ImageView scanImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.inputEdit = inputEdit;
    this.scanImage = scanImage;
  }

  public abstract void setViewModel(BindChargerActivity.ViewModel viewModel);

  public BindChargerActivity.ViewModel getViewModel() {
    return viewModel;
  }
}
