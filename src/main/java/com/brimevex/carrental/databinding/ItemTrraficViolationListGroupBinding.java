package com.brimevex.carrental.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of one month header of TrafficViolationListActivity. The header declares no
 * variable; the activity fills its texts through their ids.
 */
public abstract class ItemTrraficViolationListGroupBinding extends ViewDataBinding {

    protected ItemTrraficViolationListGroupBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
