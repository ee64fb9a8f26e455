package com.brimevex.carrental.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of one plate header of PaymentGroupActivity. The header declares no variable; the
 * activity fills its texts through their ids.
 */
public abstract class ItemPaymentGroupGroupBinding extends ViewDataBinding {

    protected ItemPaymentGroupGroupBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
