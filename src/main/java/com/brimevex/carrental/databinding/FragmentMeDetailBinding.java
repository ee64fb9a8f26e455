/*
 * Declares the views of a profile detail layout and a bindable view model slot; a subclass
 * implements setViewModel and fills the views.
 */
package com.brimevex.carrental.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brimevex.carrental.ui.login.LoginDetailFragment;

public abstract class FragmentMeDetailBinding extends ViewDataBinding {

    public final LinearLayout avatarLayout;

    public final LinearLayout nameLayout;

    public final TextView nameText;

    public final LinearLayout phoneLayout;

    public final ImageView rightImage;

    public final Button saveButton;

    @Bindable
    protected LoginDetailFragment.ViewModelImpl mViewModel;

    /**
     * The parameter names differ from the field names (llImg to avatarLayout, llName to
     * nameLayout, nickText to nameText, llPhone to phoneLayout, saveBtn to saveButton). The
     * assignments below define which argument lands in which field.
     */
    protected FragmentMeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llImg, LinearLayout llName, TextView nickText, LinearLayout llPhone
        , ImageView rightImage, Button saveBtn
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarLayout = llImg;
        this.nameLayout = llName;
        this.nameText = nickText;
        this.phoneLayout = llPhone;
        this.rightImage = rightImage;
        this.saveButton = saveBtn;
    }

    public abstract void setViewModel(LoginDetailFragment.ViewModelImpl vm);

    public LoginDetailFragment.ViewModelImpl getViewModel() {
        return mViewModel;
    }
}
