/*
 * Abstract binding for the SMS verification layout. It holds the app bar view and the
 * VerificationView passed in by a subclass constructor, and keeps the view model in mViewModel,
 * which the subclass's setViewModel assigns and getViewModel returns.
 */
package com.brimevex.carrental.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brimevex.carrental.ui.login.SmsVerifyFragment;

public abstract class FragmentSmsVerifyBinding extends ViewDataBinding {
    @NonNull
    public final View appbarLayout;
    @NonNull
    public final com.brimevex.common.widget.VerificationView verificationView;
    /**
     * Stays null until a subclass's setViewModel assigns it.
     */
    @Bindable
    protected SmsVerifyFragment.ViewModel mViewModel;

    protected FragmentSmsVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View appbarLayout
        , com.brimevex.common.widget.VerificationView verificationView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarLayout = appbarLayout;
        this.verificationView = verificationView;
    }
    public abstract void setViewModel(@Nullable com.brimevex.carrental.ui.login.SmsVerifyFragment.ViewModel viewModel);
    @Nullable
    public com.brimevex.carrental.ui.login.SmsVerifyFragment.ViewModel getViewModel() {
        return mViewModel;
    }
}
