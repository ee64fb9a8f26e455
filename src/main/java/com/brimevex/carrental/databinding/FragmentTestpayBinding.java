/*
 * Abstract binding for a test payment layout. It holds the pay TextView passed to its constructor
 * and keeps the view model in mViewModel, which a subclass's setViewModel is declared to assign.
 */
package com.brimevex.carrental.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brimevex.carrental.test.TestPayFragment;

public abstract class FragmentTestpayBinding extends ViewDataBinding {
    @NonNull
    public final TextView payView;
    /**
     * Stays null until a subclass's setViewModel assigns it; no getter is declared here.
     */
    @Bindable
    protected TestPayFragment.ViewModel mViewModel;

    protected FragmentTestpayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView payView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.payView = payView;
    }
    public abstract void setViewModel(@Nullable com.brimevex.carrental.test.TestPayFragment.ViewModel viewModel);
}
