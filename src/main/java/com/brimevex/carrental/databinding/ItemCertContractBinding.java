package com.brimevex.carrental.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Row binding of one contract to certify. It exposes the title text and holds the
 * CertContractListActivity.ItemViewModel.
 */
public abstract class ItemCertContractBinding extends ViewDataBinding {
    public final android.widget.TextView titleText;
    @Bindable
    protected com.brimevex.carrental.ui.activity.CertContractListActivity.ItemViewModel itemViewModel;

    protected ItemCertContractBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }
}
