/*
 * Holds the money tree screen's app bar view and its MoneyTreeActivity.ViewModel. setViewModel is
 * left abstract so the concrete binding can flag the change and schedule a rebind.
 */
package com.brimevex.carrental.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brimevex.carrental.ui.moneytree.MoneyTreeActivity;

public abstract class ActivityMoneyTreeBinding extends ViewDataBinding {

    public final View appbarLayout;

    @Bindable
    protected MoneyTreeActivity.ViewModel mViewModel;

    /**
     * view2 is the app bar view, taken from the concrete binding's bindings array.
     */
    protected ActivityMoneyTreeBinding(Object obj, View view, int i, View view2) {
        super(obj, view, i);
        this.appbarLayout = view2;
    }

    public abstract void setViewModel(@Nullable MoneyTreeActivity.ViewModel viewModel);

    @Nullable
    public MoneyTreeActivity.ViewModel getViewModel() {
        return this.mViewModel;
    }
}
