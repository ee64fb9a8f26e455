/*
 * Declares the footer row binding that callers fill through setItem with a FooterItemViewModel,
 * without needing the concrete class; the implementation stores that model in mItem, whose
 * Bindable mark lets changes to it be announced.
 */
package com.brimevex.carrental.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Footer binding of the rent bill list, holding the RentReceiveDetailActivity.FooterItemViewModel.
 */
public abstract class ItemRentReceiveDetailFootBinding extends ViewDataBinding {
    @Bindable
    protected com.brimevex.carrental.ui.activity.RentReceiveDetailActivity.FooterItemViewModel mItem;

    protected ItemRentReceiveDetailFootBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(com.brimevex.carrental.ui.activity.RentReceiveDetailActivity.FooterItemViewModel item);
}
