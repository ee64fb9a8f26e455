package com.brimevex.carrental.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the oil type picker that OilLayoutView inflates into itself. It declares no
 * variable; the view finds its list and close button through their ids.
 */
public abstract class LayoutOilTypeBinding extends ViewDataBinding {

    protected LayoutOilTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
