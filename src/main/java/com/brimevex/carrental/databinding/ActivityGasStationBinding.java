/*
 * Holds the gas station screen's views as final references, each passed in once by a subclass
 * constructor, together with the bindable view model. The app bar, the pay button, the detail
 * container, the list and three text views are exposed so the activity can reach them without a
 * lookup. The subclass implements setViewModel, and getViewModel returns the stored value, which
 * is null until one is set.
 */
package com.brimevex.carrental.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brimevex.carrental.ui.supply.GasStationActivity;

/**
 * Gas station detail: the views the screen reaches directly, and its view model.
 */
public abstract class ActivityGasStationBinding extends ViewDataBinding {
  public final View appbarLayout;

  public final Button btnPay;

  public final ConstraintLayout clGasDetal;

  public final RecyclerView recycler;

  public final TextView tvDetail;

  public final TextView tvSaveLabel;

  public final TextView tvSubtitle;

  @Bindable
  protected GasStationActivity.ViewModel viewModel;

  /**
   * The views must arrive in the parameter order shown, and each is stored as given.
   */
  protected ActivityGasStationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View appbarLayout, Button btnPay, ConstraintLayout clGasDetal, RecyclerView recycler,
      TextView tvDetail, TextView tvSaveLabel, TextView tvSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.btnPay = btnPay;
    this.clGasDetal = clGasDetal;
    this.recycler = recycler;
    this.tvDetail = tvDetail;
    this.tvSaveLabel = tvSaveLabel;
    this.tvSubtitle = tvSubtitle;
  }

  public abstract void setViewModel(GasStationActivity.ViewModel viewModel);

  public GasStationActivity.ViewModel getViewModel() {
    return viewModel;
  }
}
