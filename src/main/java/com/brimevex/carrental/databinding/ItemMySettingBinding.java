package com.brimevex.carrental.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of one settings row included by fragment_my_setting. It holds the row's
 * MySettingItemViewModel.
 */
public abstract class ItemMySettingBinding extends ViewDataBinding {
    @Bindable
    protected com.brimevex.carrental.ui.vm.MySettingItemViewModel mViewModel;

    protected ItemMySettingBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(com.brimevex.carrental.ui.vm.MySettingItemViewModel viewModel);
}
