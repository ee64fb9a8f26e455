package com.brimevex.carrental.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Row binding of one plate's violation summary: the IllegalCollect and the listener told when
 * the row is tapped.
 */
public abstract class ItemTrafficViolationSummaryBinding extends ViewDataBinding {
    @Bindable
    protected com.brimevex.carrental.api.entity.IllegalCollect mData;
    @Bindable
    protected com.brimevex.carrental.ui.vm.BasePageListViewModel.OnItemClickListener mListener;

    protected ItemTrafficViolationSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setData(com.brimevex.carrental.api.entity.IllegalCollect data);

    public abstract void setListener(com.brimevex.carrental.ui.vm.BasePageListViewModel.OnItemClickListener listener);
}
