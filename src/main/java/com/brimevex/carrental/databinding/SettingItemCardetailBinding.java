package com.brimevex.carrental.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of one row of the car detail page, included by fragment_car_detail. It holds the
 * row's SettingItemViewModel as model.
 */
public abstract class SettingItemCardetailBinding extends ViewDataBinding {
    @Bindable
    protected com.brimevex.carrental.ui.vm.SettingItemViewModel mModel;

    protected SettingItemCardetailBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setModel(com.brimevex.carrental.ui.vm.SettingItemViewModel model);
}
