/*
 * Declares the abstract row binding for one payment history entry. It holds the
 * PayHistoryListViewModel in mVm and leaves setVm to the concrete binding, which stores the model
 * and queues a refresh of the row's views.
 */
package com.brimevex.carrental.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Row binding of one payment history record, holding the PaymentHistoryActivity row view model.
 */
public abstract class ItemPaymentHistoryListBinding extends ViewDataBinding {
    /**
     * The row model whose observable fields the concrete binding reads on each bind pass. It is
     * null until setVm is called.
     */
    @Bindable
    protected com.brimevex.carrental.ui.activity.PaymentHistoryActivity.PayHistoryListViewModel mVm;

    protected ItemPaymentHistoryListBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVm(com.brimevex.carrental.ui.activity.PaymentHistoryActivity.PayHistoryListViewModel vm);
}
