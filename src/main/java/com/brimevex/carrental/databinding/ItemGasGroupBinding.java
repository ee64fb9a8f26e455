/*
 * Abstract binding for a gas-station group row. It holds the bound GroupItem for subclasses, reads
 * it back through getItem, and leaves setItem to subclasses.
 */
package com.brimevex.carrental.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brimevex.carrental.ui.supply.GasStationActivity;

public abstract class ItemGasGroupBinding extends ViewDataBinding {

    @Bindable
    protected GasStationActivity.GroupItem item;

    protected ItemGasGroupBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);

    }

    public abstract void setItem(GasStationActivity.GroupItem Item);

    /**
     * Returns the item field, which stays null until a subclass sets it.
     */
    public GasStationActivity.GroupItem getItem() {
        return item;
    }
}
