/*
 * Declares the view references and the bound view model for the settings-screen binding. A
 * subclass fills these fields from the inflated layout and implements setViewModel to store the
 * model and schedule a rebind.
 */
package com.brimevex.carrental.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brimevex.carrental.ui.fragment.MySettingFragment;

public abstract class FragmentMySettingBinding extends ViewDataBinding {
    public final View appbarLayout;
    public final ConstraintLayout layoutHeader;
    public final FrameLayout layoutAccount;
    public final FrameLayout layoutPassword;
    public final FrameLayout layoutPhone;
    public final FrameLayout layoutAbout;
    public final FrameLayout layoutLogout;
    public final ImageView avatarImage;
    public final ConstraintLayout layoutRoot;
    /**
     * The field is Bindable so that notifyPropertyChanged(BR.vm) from setViewModel can reach
     * observers of this binding; it is read back through getViewModel.
     */
    @Bindable
    protected MySettingFragment.ViewModel viewModel;

    /**
     * localFieldCount is the number of observables the subclass tracks. The views arrive already
     * looked up, and each reference is kept in a final field.
     */
    protected FragmentMySettingBinding(Object o, View root, int localFieldCount
            , View appbarLayout
            , ConstraintLayout layoutHeader
            , FrameLayout layoutAccount
            , FrameLayout layoutPassword
            , FrameLayout layoutPhone
            , FrameLayout layoutAbout
            , FrameLayout layoutLogout
            , ImageView avatarImage
            , ConstraintLayout layoutRoot
    ) {
        super(o, root, localFieldCount);
        this.appbarLayout = appbarLayout;
        this.layoutHeader = layoutHeader;
        this.layoutAccount = layoutAccount;
        this.layoutPassword = layoutPassword;
        this.layoutPhone = layoutPhone;
        this.layoutAbout = layoutAbout;
        this.layoutLogout = layoutLogout;
        this.avatarImage = avatarImage;
        this.layoutRoot = layoutRoot;
    }

    public abstract void setViewModel(MySettingFragment.ViewModel viewModel);

    /**
     * Returns whatever setViewModel last stored, or null before the first call.
     */
    public MySettingFragment.ViewModel getViewModel() {
        return viewModel;
    }
}
