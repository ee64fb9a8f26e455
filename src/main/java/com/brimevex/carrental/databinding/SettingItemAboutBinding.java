package com.brimevex.carrental.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of one row of the settings screen, included by activity_setting. It holds the row's
 * SettingItemViewModel.
 */
public abstract class SettingItemAboutBinding extends ViewDataBinding {
    @Bindable
    protected com.brimevex.carrental.ui.vm.SettingItemViewModel mViewModel;

    protected SettingItemAboutBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(com.brimevex.carrental.ui.vm.SettingItemViewModel viewModel);
}
