package com.brimevex.carrental.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brimevex.carrental.ui.moneytree.ChargerActivity;

/**
 * Charger screen: the app bar and the "more" row are found by id; the rest is bound in the
 * implementation.
 */
public abstract class ActivityChargerBinding extends ViewDataBinding {
  public final View appbarLayout;

  public final LinearLayout llMore;

  @Bindable
  protected ChargerActivity.ViewModel mViewModel;

  protected ActivityChargerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View appbarLayout, LinearLayout llMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.llMore = llMore;
  }

  public abstract void setViewModel(ChargerActivity.ViewModel viewModel);

  public ChargerActivity.ViewModel getViewModel() {
    return mViewModel;
  }
}
