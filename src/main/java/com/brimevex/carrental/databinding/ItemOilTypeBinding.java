/*
 * Base type for a selectable type item's binding: it keeps an OilLayoutView.TypeItem in a bindable
 * field that subclasses set through setTypeItem.
 */
package com.brimevex.carrental.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemOilTypeBinding extends ViewDataBinding {

    @Bindable
    protected com.brimevex.common.widget.OilLayoutView.TypeItem mTypeItem;

    protected ItemOilTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setTypeItem(com.brimevex.common.widget.OilLayoutView.TypeItem typeItem);
}
