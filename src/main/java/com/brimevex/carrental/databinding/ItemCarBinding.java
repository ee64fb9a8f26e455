package com.brimevex.carrental.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Row binding of one rented car. It holds the CarsActivity.ItemViewModel whose texts the row
 * shows.
 */
public abstract class ItemCarBinding extends ViewDataBinding {
    @Bindable
    protected com.brimevex.carrental.ui.activity.CarsActivity.ItemViewModel mItem;

    protected ItemCarBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(com.brimevex.carrental.ui.activity.CarsActivity.ItemViewModel item);
}
