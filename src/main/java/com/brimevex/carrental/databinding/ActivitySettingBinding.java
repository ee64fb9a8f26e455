/*
 * Exposes the settings screen's app bar, title and six row containers as fields and carries the
 * view model the layout reads; a subclass supplies the views and implements setViewModel.
 */
package com.brimevex.carrental.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brimevex.carrental.ui.activity.SettingActivity;

/**
 * Settings screen: the six rows, the version text and the view model.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  public final View appbarLayout;

  public final TextView titleView;

  /**
   * The sixth row is a LinearLayout while rows one to five are FrameLayouts, so code treating all
   * rows alike can rely only on their common ViewGroup type.
   */
  public final LinearLayout item6Layout;

  public final FrameLayout item1Layout;

  public final FrameLayout item4Layout;

  public final FrameLayout item3Layout;

  public final FrameLayout item5Layout;

  public final FrameLayout item2Layout;

  @Bindable
  protected SettingActivity.ViewModel viewModel;

  /**
   * Rows arrive in the order item6, item1, item4, item3, item5, item2, not by number; the five
   * FrameLayout rows share a type, so a swap would still compile.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View appbarLayout, TextView titleView, LinearLayout item6Layout, FrameLayout item1Layout,
      FrameLayout item4Layout, FrameLayout item3Layout, FrameLayout item5Layout,
      FrameLayout item2Layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.titleView = titleView;
    this.item6Layout = item6Layout;
    this.item1Layout = item1Layout;
    this.item4Layout = item4Layout;
    this.item3Layout = item3Layout;
    this.item5Layout = item5Layout;
    this.item2Layout = item2Layout;
  }

  public abstract void setViewModel(SettingActivity.ViewModel viewModel);

  public SettingActivity.ViewModel getViewModel() {
    return viewModel;
  }
}
