/*
 * Declares the views of a phone-verification login layout and a bindable view model slot; a
 * subclass supplies setViewModel and the update logic.
 */
package com.brimevex.carrental.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brimevex.carrental.ui.login.LoginVrfPhoneFragment;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentLoginVrfPhoneBinding extends ViewDataBinding {

    public final CheckBox checkBox;

    public final TextView errorNotify;

    public final CircleImageView ivAvatar;

    public final EditText phone;

    public final EditText smsCode;

    public final EditText smsPassword;

    /**
     * Written by the subclass's setViewModel and returned as is by getViewModel.
     */
    @Bindable
    protected LoginVrfPhoneFragment.ViewModel mViewModel;

    /**
     * Stores the views in the order the subclass passes them from its bindings array.
     * _localFieldCount is the number of observables the subclass may watch.
     */
    protected FragmentLoginVrfPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox checkbox, TextView errorNotify, CircleImageView ivAvatar, EditText phone
        , EditText smscode, EditText smsPassword
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkbox;
        this.errorNotify = errorNotify;
        this.ivAvatar = ivAvatar;
        this.phone = phone;
        this.smsCode = smscode;
        this.smsPassword = smsPassword;
    }

    public abstract void setViewModel(LoginVrfPhoneFragment.ViewModel vm);

    public LoginVrfPhoneFragment.ViewModel getViewModel() {
        return mViewModel;
    }
}
