/*
 * Base class for the contract-certification list binding. It exposes the app bar view and holds
 * the view model in a field named vm, with getVm and setVm in place of getViewModel and
 * setViewModel. The subclass implements setVm to flag a rebind.
 */
package com.brimevex.carrental.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brimevex.carrental.ui.activity.CertContractListActivity;

/**
 * Contracts to certify: a list with one item_cert_contract row per contract.
 */
public abstract class ActivityCertContractListBinding extends ViewDataBinding {
  public final View appbarLayout;

  @Bindable
  protected CertContractListActivity.ViewModel vm;

  protected ActivityCertContractListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View appbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
  }

  public abstract void setVm(CertContractListActivity.ViewModel vm);

  public CertContractListActivity.ViewModel getVm() {
    return vm;
  }
}
