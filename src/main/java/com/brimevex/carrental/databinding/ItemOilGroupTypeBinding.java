/*
 * Base type for a group item's row binding: it keeps an OilLayoutView.TypeGroupItem in a bindable
 * field and leaves setting it through setTypeGroupItem to the subclass.
 */
package com.brimevex.carrental.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemOilGroupTypeBinding extends ViewDataBinding {

    @Bindable
    protected com.brimevex.common.widget.OilLayoutView.TypeGroupItem mTypeGroupItem;

    protected ItemOilGroupTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setTypeGroupItem(com.brimevex.common.widget.OilLayoutView.TypeGroupItem typeGroupItem);
}
