/*
 * Abstract base for a referral history row binding: it exposes three text views as public fields,
 * set once by the subclass constructor, and holds the bindable row view model.
 */
package com.brimevex.carrental.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brimevex.carrental.ui.commend.CommendHistoryListActivity;

public abstract class ItemCommendHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView titleView;

  @Bindable
  protected CommendHistoryListActivity.ItemVM mItemVM;

  /**
   * The subclass passes in the views it found in the layout, and they are stored exactly as given.
   */
  protected ItemCommendHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amountView, TextView nameView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountView = amountView;
    this.nameView = nameView;
    this.titleView = titleView;
  }
}
