/*
 * Declares the order row binding, so list code can bind an OrderListActivity.ItemVM through
 * setItem; the implementation keeps the model in mItem and redraws four texts from it.
 */
package com.brimevex.carrental.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Row binding of one fuel order, holding the OrderListActivity.ItemVM.
 */
public abstract class ItemSupplyOrderBinding extends ViewDataBinding {
    @Bindable
    protected com.brimevex.carrental.ui.supply.OrderListActivity.ItemVM mItem;

    protected ItemSupplyOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(com.brimevex.carrental.ui.supply.OrderListActivity.ItemVM item);
}
