/*
 * Declares the header row binding that callers fill through setItem with a HeaderItemViewModel;
 * the implementation stores it in the Bindable mItem and keeps the header views in step with the
 * model's observable fields.
 */
package com.brimevex.carrental.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Header binding of the rent bill list, holding the RentReceiveDetailActivity.HeaderItemViewModel.
 */
public abstract class ItemRentReceiveDetailHeadBinding extends ViewDataBinding {
    @Bindable
    protected com.brimevex.carrental.ui.activity.RentReceiveDetailActivity.HeaderItemViewModel mItem;

    protected ItemRentReceiveDetailHeadBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(com.brimevex.carrental.ui.activity.RentReceiveDetailActivity.HeaderItemViewModel item);
}
