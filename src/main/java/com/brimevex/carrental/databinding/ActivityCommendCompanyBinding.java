/*
 * Declares the binding type for the commend company screen: it exposes the app bar view and holds
 * a bindable CommendCompanyActivity.ViewModel whose setter a subclass supplies.
 */
package com.brimevex.carrental.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brimevex.carrental.ui.commend.CommendCompanyActivity;

public abstract class ActivityCommendCompanyBinding extends ViewDataBinding {

    public final View appbarLayout;
    // variables
    @Bindable protected CommendCompanyActivity.ViewModel viewModel;

    protected ActivityCommendCompanyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View appbarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarLayout = appbarLayout;
    }
    public abstract void setViewModel(CommendCompanyActivity.ViewModel viewModel);
    /**
     * Returns whatever the last setViewModel call stored, or null before any.
     */
    public CommendCompanyActivity.ViewModel getViewModel() {
        return viewModel;
    }
}
