/*
 * Holds the pay-order screen's views: three payment RadioButtons in a MyRadioGroup, a divider view
 * and the submit Button. It also holds the PayOrderActivity.ViewModel, with setViewModel left
 * abstract for the concrete binding.
 */
package com.brimevex.carrental.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brimevex.carrental.ui.activity.PayOrderActivity;
import com.brimevex.common.widget.MyRadioGroup;

public abstract class ActivityPayOrderBinding extends ViewDataBinding {

    @NonNull
    public final View dividerView;

    @NonNull
    public final RadioButton radioOne;

    @NonNull
    public final RadioButton radioThree;

    @NonNull
    public final RadioButton radioTwo;

    @NonNull
    public final MyRadioGroup payGroup;

    @NonNull
    public final Button submitButton;

    @Bindable
    protected PayOrderActivity.ViewModel mViewModel;

    /**
     * The parameters do not follow field order. radioButton is radioOne, view2 is the divider,
     * button is the submit button, radioButton2 is radioTwo, myRadioGroup is the pay group and
     * radioButton3 is radioThree, so callers must pass the views in exactly this sequence.
     */
    protected ActivityPayOrderBinding(Object obj, View view, int i, RadioButton radioButton, View view2, Button button, RadioButton radioButton2, MyRadioGroup myRadioGroup, RadioButton radioButton3) {
        super(obj, view, i);
        this.dividerView = view2;
        this.radioOne = radioButton;
        this.payGroup = myRadioGroup;
        this.radioThree = radioButton3;
        this.radioTwo = radioButton2;
        this.submitButton = button;
    }

    public abstract void setViewModel(@Nullable PayOrderActivity.ViewModel viewModel);

    @Nullable
    public PayOrderActivity.ViewModel getViewModel() {
        return this.mViewModel;
    }
}
