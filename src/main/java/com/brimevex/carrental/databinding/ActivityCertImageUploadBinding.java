/*
 * Declares the binding for the certificate upload screen. It holds the app bar view and the
 * RecyclerView that the layout finds, and it keeps the bound CertImageUploadActivity.ViewModel; a
 * subclass must implement setViewModel.
 */
package com.brimevex.carrental.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brimevex.carrental.ui.activity.CertImageUploadActivity;

/**
 * Certificate image upload: the document list and the view model.
 */
public abstract class ActivityCertImageUploadBinding extends ViewDataBinding {
  public final View appbarLayout;

  public final RecyclerView recyclerView;

  /**
   * This is null until setViewModel in the implementation assigns it, and getViewModel returns it
   * unchanged.
   */
  @Bindable
  protected CertImageUploadActivity.ViewModel viewModel;

  protected ActivityCertImageUploadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View appbarLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(CertImageUploadActivity.ViewModel viewModel);

  public CertImageUploadActivity.ViewModel getViewModel() {
    return viewModel;
  }
}
