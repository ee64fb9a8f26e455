package com.brimevex.carrental.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of one monthly payment row of PaymentGroupActivity. The row declares no variable; the
 * activity fills its texts through their ids.
 */
public abstract class ItemPaymentGroupChildBinding extends ViewDataBinding {

    protected ItemPaymentGroupChildBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
