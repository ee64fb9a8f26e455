/*
 * Holds the wallet screen's app bar view, its MultiStateView and the MyWalletActivity.ViewModel.
 * setViewModel is left abstract so the concrete binding can flag the change and schedule a rebind.
 */
package com.brimevex.carrental.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.kennyc.view.MultiStateView;
import com.brimevex.carrental.ui.moneytree.MyWalletActivity;

public abstract class ActivityMyWalletBinding extends ViewDataBinding {

    public final View appbarLayout;

    @NonNull
    public final MultiStateView stateView;

    @Bindable
    protected MyWalletActivity.ViewModel mViewModel;

    /**
     * view2 is the app bar and multiStateView is the state view, in the order the concrete binding
     * passes them from its bindings array.
     */
    protected ActivityMyWalletBinding(Object obj, View view, int i, View view2, MultiStateView multiStateView) {
        super(obj, view, i);
        this.appbarLayout = view2;
        this.stateView = multiStateView;
    }

    public abstract void setViewModel(@Nullable MyWalletActivity.ViewModel viewModel);

    @Nullable
    public MyWalletActivity.ViewModel getViewModel() {
        return this.mViewModel;
    }
}
