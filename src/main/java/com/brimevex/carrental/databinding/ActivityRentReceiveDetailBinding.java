/*
 * Base type for the receive-detail screen's binding. It holds the content view, content layout and
 * MultiStateView a subclass passes in, and the bindable view model. The view model is set only
 * through a subclass's setViewModel and is returned as is by getViewModel.
 */
package com.brimevex.carrental.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.kennyc.view.MultiStateView;
import com.brimevex.carrental.ui.activity.RentReceiveDetailActivity;

public abstract class ActivityRentReceiveDetailBinding extends ViewDataBinding {
  public final LinearLayout contentLayout;

  public final MultiStateView multiStateView;

  public final View contentView;

  /**
   * Null until a subclass's setViewModel stores a value.
   */
  @Bindable
  protected RentReceiveDetailActivity.ViewModel viewModel;

  protected ActivityRentReceiveDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View contentView, LinearLayout contentLayout, MultiStateView multiStateView) {
    // _localFieldCount is the number of observable slots the subclass registers listeners for.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.contentLayout = contentLayout;
    this.multiStateView = multiStateView;
  }

  public abstract void setViewModel(RentReceiveDetailActivity.ViewModel vm);

  public RentReceiveDetailActivity.ViewModel getViewModel() {
    return viewModel;
  }
}
