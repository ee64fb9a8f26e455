/*
 * Declares the binding type for a layout that takes a PayResultActivity.ViewModel as its vm
 * variable; the view model is held in mViewModel, and subclasses supply setViewModel and the
 * binding behavior.
 */
package com.brimevex.carrental.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brimevex.carrental.ui.activity.PayResultActivity;

public abstract class ActivityPayResultBinding extends ViewDataBinding {
    // variables
      @Bindable
      protected PayResultActivity.ViewModel mViewModel;

  protected ActivityPayResultBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
  }
    public abstract void setViewModel(PayResultActivity.ViewModel viewModel);
}
