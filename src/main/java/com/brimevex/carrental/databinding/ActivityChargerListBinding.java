/*
 * Declares the binding type for the charger list screen: it exposes the app bar view and holds a
 * bindable ChargerListActivity.ViewModel whose setter a subclass supplies.
 */
package com.brimevex.carrental.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brimevex.carrental.ui.moneytree.ChargerListActivity;

public abstract class ActivityChargerListBinding extends ViewDataBinding {

    public final View appbarLayout;
    // variables
    @Bindable protected ChargerListActivity.ViewModel viewModel;

    protected ActivityChargerListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View appbarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarLayout = appbarLayout;
    }
    public abstract void setViewModel(ChargerListActivity.ViewModel viewModel);
    /**
     * Returns whatever the last setViewModel call stored, or null before any.
     */
    public ChargerListActivity.ViewModel getViewModel() {
        return viewModel;
    }
}
