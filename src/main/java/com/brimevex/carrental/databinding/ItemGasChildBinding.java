package com.brimevex.carrental.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of one choice of the gas station's expandable list. It holds the
 * GasStationActivity.ChildItem shown as a checked text.
 */
public abstract class ItemGasChildBinding extends ViewDataBinding {
    @Bindable
    protected com.brimevex.carrental.ui.supply.GasStationActivity.ChildItem item;

    protected ItemGasChildBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(com.brimevex.carrental.ui.supply.GasStationActivity.ChildItem item);

    public com.brimevex.carrental.ui.supply.GasStationActivity.ChildItem getItem() {
        return item;
    }
}
