/*
 * Declares the abstract row binding for one payment of a rent bill, holding the
 * RentReceiveDetailActivity ItemViewModel in mItem. The concrete binding's setItem stores the item
 * and queues a full refresh of the row.
 */
package com.brimevex.carrental.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Row binding of one payment of a rent bill, holding the RentReceiveDetailActivity.ItemViewModel.
 */
public abstract class ItemRentReceiveDetailBinding extends ViewDataBinding {
    /**
     * The row model the concrete binding reads. It is null until setItem is called.
     */
    @Bindable
    protected com.brimevex.carrental.ui.activity.RentReceiveDetailActivity.ItemViewModel mItem;

    protected ItemRentReceiveDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(com.brimevex.carrental.ui.activity.RentReceiveDetailActivity.ItemViewModel item);
}
