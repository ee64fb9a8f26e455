package com.brimevex.carrental.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.brimevex.carrental.ui.activity.AccRescueActivity;

/**
 * Abstract binding for the AccRescueActivity layout. It holds ten view references filled by
 * ActivityAccRescueBindingImpl, plus the bound AccRescueActivity.ViewModel. The subclass
 * implements setViewModel so that a new model schedules a rebind, and getViewModel returns the
 * field as is.
 */
public abstract class ActivityAccRescueBinding extends ViewDataBinding {
  /**
   * Filled with the appbar_layout view, not the getRoot() view.
   */
  public final View root;

  public final Button submitButton;

  public final RelativeLayout locationLayout;

  /**
   * Filled with the view whose id is location_info_layout_rightview.
   */
  public final ImageView rightImage;

  public final RecyclerView recyclerView;

  public final MaterialSpinner spinner;

  public final TextView locationText;

  /**
   * Two-way bound to viewModel.phone by ActivityAccRescueBindingImpl.
   */
  public final EditText nameEdit;

  /**
   * Two-way bound to viewModel.contactName by ActivityAccRescueBindingImpl.
   */
  public final EditText phoneEdit;

  /**
   * Filled with the view whose id is view_3.
   */
  public final TextView remarkText;

  @Bindable
  protected AccRescueActivity.ViewModel viewModel;

  protected ActivityAccRescueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View root, Button submitButton, RelativeLayout locationLayout, ImageView rightImage,
      RecyclerView recyclerView, MaterialSpinner spinner, TextView locationText,
      EditText nameEdit, EditText phoneEdit, TextView remarkText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.submitButton = submitButton;
    this.locationLayout = locationLayout;
    this.rightImage = rightImage;
    this.recyclerView = recyclerView;
    this.spinner = spinner;
    this.locationText = locationText;
    this.nameEdit = nameEdit;
    this.phoneEdit = phoneEdit;
    this.remarkText = remarkText;
  }

  public abstract void setViewModel(AccRescueActivity.ViewModel viewModel);

  public AccRescueActivity.ViewModel getViewModel() {
    return viewModel;
  }
}
