/*
 * Declares the typed view handles and the bound model slot for the violation detail screen. The
 * concrete binding fills these views from the inflated layout and implements setViewModel so that
 * assigning a model also schedules a rebind.
 */
package com.brimevex.carrental.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brimevex.carrental.ui.activity.IllegalDetailActivity;

public abstract class ActivityIllegalDetailBinding extends ViewDataBinding {
  @NonNull
  public final View appbarLayout;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  /**
   * Holds whatever setViewModel last stored. It is null until a model is set, and getViewModel
   * returns it unchanged.
   */
  @Bindable
  protected IllegalDetailActivity.ViewModel mViewModel;

  protected ActivityIllegalDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View appbarLayout, LinearLayout firstLayout, LinearLayout secondLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
  }

  public abstract void setViewModel(@Nullable IllegalDetailActivity.ViewModel viewModel);

  @Nullable
  public IllegalDetailActivity.ViewModel getViewModel() {
    return mViewModel;
  }
}
