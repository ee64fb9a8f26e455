/*
 * Declares the password-change screen's binding, which holds the layout's app bar view, the old,
 * new and confirm password MsgEditText fields and the current ModifyPwdActivity.ViewModel.
 * setViewModel is left abstract so the concrete binding can mark the model as changed and schedule
 * a rebind.
 */
package com.brimevex.carrental.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brimevex.carrental.ui.activity.ModifyPwdActivity;
import com.brimevex.common.widget.MsgEditText;

public abstract class ActivityModifyPwd2Binding extends ViewDataBinding {

    public final View appbarLayout;

    @NonNull
    public final MsgEditText confirmPwdEdit;

    @NonNull
    public final MsgEditText newPwdEdit;

    @NonNull
    public final MsgEditText oldPwdEdit;

    @Bindable
    protected ModifyPwdActivity.ViewModel mViewModel;

    /**
     * The arguments come in the order app bar, confirm, new, old, and the concrete binding passes
     * its views from the bindings array in exactly that sequence.
     */
    protected ActivityModifyPwd2Binding(Object obj, View view, int i, View view2, MsgEditText msgEditText, MsgEditText msgEditText2, MsgEditText msgEditText3) {
        super(obj, view, i);
        this.appbarLayout = view2;
        this.confirmPwdEdit = msgEditText;
        this.newPwdEdit = msgEditText2;
        this.oldPwdEdit = msgEditText3;
    }

    public abstract void setViewModel(@Nullable ModifyPwdActivity.ViewModel viewModel);

    @Nullable
    public ModifyPwdActivity.ViewModel getViewModel() {
        return this.mViewModel;
    }
}
