package com.brimevex.carrental.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of one row of the "me" screen, included by fragment_me. It holds the row's
 * SettingItemViewModel.
 */
public abstract class SettingItemBinding extends ViewDataBinding {
    @Bindable
    protected com.brimevex.carrental.ui.vm.SettingItemViewModel mViewModel;

    protected SettingItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(com.brimevex.carrental.ui.vm.SettingItemViewModel viewModel);
}
