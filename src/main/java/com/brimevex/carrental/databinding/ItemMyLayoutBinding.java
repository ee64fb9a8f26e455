/*
 * Abstract binding that keeps a MySettingItemViewModel in the protected @Bindable item field for
 * subclasses and declares no setter or getter of its own.
 */
package com.brimevex.carrental.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brimevex.carrental.ui.vm.MySettingItemViewModel;

public abstract class ItemMyLayoutBinding extends ViewDataBinding {

    @Bindable
    protected MySettingItemViewModel item;

    protected ItemMyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);

    }

}
