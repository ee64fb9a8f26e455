package com.brimevex.carrental.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the phone step of binding a WeChat sign-in: phone, SMS code, code button and
 * login button, all driven by LoginBindWxPhoneFragment.ViewModel.
 */
public abstract class FragmentLoginBindWxPhoneBinding extends ViewDataBinding {
    @Bindable
    protected com.brimevex.carrental.ui.login.LoginBindWxPhoneFragment.ViewModel mViewModel;

    protected FragmentLoginBindWxPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(com.brimevex.carrental.ui.login.LoginBindWxPhoneFragment.ViewModel viewModel);

    public com.brimevex.carrental.ui.login.LoginBindWxPhoneFragment.ViewModel getViewModel() {
        return mViewModel;
    }
}
