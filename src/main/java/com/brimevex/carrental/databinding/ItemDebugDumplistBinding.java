package com.brimevex.carrental.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Row binding of the debug dump list. The row declares no variable.
 */
public abstract class ItemDebugDumplistBinding extends ViewDataBinding {

    protected ItemDebugDumplistBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
