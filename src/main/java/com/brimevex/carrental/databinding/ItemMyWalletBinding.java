/*
 * Abstract binding of one wallet statement row. Subclasses receive the row's ItemViewModel through
 * setItem and keep it in mItem for binding.
 */
package com.brimevex.carrental.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Row binding of one wallet statement, holding the MyWalletActivity.ItemViewModel.
 */
public abstract class ItemMyWalletBinding extends ViewDataBinding {
    /**
     * Marked Bindable so that a change to it can be announced under BR.item.
     */
    @Bindable
    protected com.brimevex.carrental.ui.moneytree.MyWalletActivity.ItemViewModel mItem;

    protected ItemMyWalletBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(com.brimevex.carrental.ui.moneytree.MyWalletActivity.ItemViewModel item);
}
