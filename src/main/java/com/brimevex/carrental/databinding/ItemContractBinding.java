/*
 * Declares the abstract contract-card binding: mItem holds the card's view model, which setItem in
 * the implementing class stores before scheduling a rebind.
 */
package com.brimevex.carrental.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Row binding of one contract card, holding the ContractsActivity.ItemViewModel.
 */
public abstract class ItemContractBinding extends ViewDataBinding {
    @Bindable
    protected com.brimevex.carrental.ui.activity.ContractsActivity.ItemViewModel mItem;

    protected ItemContractBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(com.brimevex.carrental.ui.activity.ContractsActivity.ItemViewModel item);
}
