/*
 * Declares the abstract row binding for one rent payment record. It holds the row's ItemViewModel
 * in mItem and the OnItemClickListener in mClickListener. The concrete binding fills both through
 * setItem and setClickListener and reads them when the row is drawn or tapped.
 */
package com.brimevex.carrental.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Row binding of one rent payment record: the PaymentRecordActivity.ItemViewModel and the
 * listener told when the row is tapped.
 */
public abstract class ItemPaymentRecordBinding extends ViewDataBinding {
    @Bindable
    protected com.brimevex.carrental.ui.activity.PaymentRecordActivity.ItemViewModel mItem;
    @Bindable
    protected com.brimevex.carrental.ui.vm.BasePageListViewModel.OnItemClickListener mClickListener;

    protected ItemPaymentRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(com.brimevex.carrental.ui.activity.PaymentRecordActivity.ItemViewModel item);

    /**
     * The listener is read only when the row is tapped, so it can be set before or after the item.
     */
    public abstract void setClickListener(com.brimevex.carrental.ui.vm.BasePageListViewModel.OnItemClickListener clickListener);
}
