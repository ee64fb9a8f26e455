package com.brimevex.carrental.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of one violation record row of TrafficViolationListActivity. The row declares no
 * variable; the activity fills its texts through their ids.
 */
public abstract class ItemTrafficViolationListChildBinding extends ViewDataBinding {

    protected ItemTrafficViolationListChildBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
