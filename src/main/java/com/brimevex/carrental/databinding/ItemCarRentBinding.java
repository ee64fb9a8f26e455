/*
 * Declares the abstract rent-row binding: mVm holds the row's view model, and the implementing
 * class supplies setVm.
 */
package com.brimevex.carrental.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Row binding of one car offered for rent, holding the CarRentFragment.ItemMyListViewModel.
 */
public abstract class ItemCarRentBinding extends ViewDataBinding {
    @Bindable
    protected com.brimevex.carrental.ui.fragment.CarRentFragment.ItemMyListViewModel mVm;

    protected ItemCarRentBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The implementation stores the value, marks the binding dirty and requests a rebind, so the
     * views change on the next pass.
     */
    public abstract void setVm(com.brimevex.carrental.ui.fragment.CarRentFragment.ItemMyListViewModel vm);
}
