/*
 * Declares the gas station row binding: six TextViews, for distance, two labels, old price, price
 * and unit, are public final fields set once by the constructor. The ItemVM sits in a protected
 * @Bindable field for subclasses to fill, while callers reach the views directly.
 */
package com.brimevex.carrental.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Row binding of one gas station. It exposes the distance, label, price and unit texts and
 * holds the GasStationListActivity.ItemVM.
 */
public abstract class ItemGasStationBinding extends ViewDataBinding {
    public final android.widget.TextView tvDistance;
    public final android.widget.TextView tvLabel1;
    public final android.widget.TextView tvLabel2;
    public final android.widget.TextView tvOldPrice;
    public final android.widget.TextView tvPrice;
    public final android.widget.TextView tvUnit;
    @Bindable
    protected com.brimevex.carrental.ui.supply.GasStationListActivity.ItemVM item;

    protected ItemGasStationBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView tvDistance
            , android.widget.TextView tvLabel1
            , android.widget.TextView tvLabel2
            , android.widget.TextView tvOldPrice
            , android.widget.TextView tvPrice
            , android.widget.TextView tvUnit
    ) {
        // The binding component, root and local field count go on to ViewDataBinding before the
        // views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDistance = tvDistance;
        this.tvLabel1 = tvLabel1;
        this.tvLabel2 = tvLabel2;
        this.tvOldPrice = tvOldPrice;
        this.tvPrice = tvPrice;
        this.tvUnit = tvUnit;
    }
}
