package com.brimevex.carrental.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brimevex.carrental.ui.activity.CertPreviewDialog;

/**
 * Preview choice for a contract: the two entries call the view model with the clicked view.
 */
public abstract class ActivityCertPreviewBinding extends ViewDataBinding {
  @Bindable
  protected CertPreviewDialog.ViewModel viewModel;

  protected ActivityCertPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(CertPreviewDialog.ViewModel viewModel);

  public CertPreviewDialog.ViewModel getViewModel() {
    return viewModel;
  }
}
