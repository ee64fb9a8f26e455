/*
 * Holds the home screen's app bar and six menu item containers as final references, each supplied
 * once by a subclass constructor, plus the bindable view model. The subclass implements
 * setViewModel, and getViewModel returns the stored value, which is null until one is set.
 */
package com.brimevex.carrental.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brimevex.carrental.ui.activity.HomeActivity;

/**
 * Home menu: six entries, each a clickable item with its own label.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
  public final View appbarLayout;

  public final ConstraintLayout thirdItem;

  public final ConstraintLayout sixthItem;

  public final ConstraintLayout fifthItem;

  public final ConstraintLayout firstItem;

  public final ConstraintLayout secondItem;

  public final ConstraintLayout fourthItem;

  @Bindable
  protected HomeActivity.ViewModel viewModel;

  /**
   * The parameters come in the order third, sixth, fifth, first, second, fourth, not first to
   * sixth. A caller must keep that order, or the fields get the wrong views.
   */
  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View appbarLayout, ConstraintLayout thirdItem, ConstraintLayout sixthItem,
      ConstraintLayout fifthItem, ConstraintLayout firstItem, ConstraintLayout secondItem,
      ConstraintLayout fourthItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.thirdItem = thirdItem;
    this.sixthItem = sixthItem;
    this.fifthItem = fifthItem;
    this.firstItem = firstItem;
    this.secondItem = secondItem;
    this.fourthItem = fourthItem;
  }

  public abstract void setViewModel(HomeActivity.ViewModel viewModel);

  public HomeActivity.ViewModel getViewModel() {
    return viewModel;
  }
}
