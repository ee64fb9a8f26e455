/*
 * Abstract binding of one message row. It keeps the row's ItemMyListViewModel in mVm, which
 * subclasses set through setVm and read when binding.
 */
package com.brimevex.carrental.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Row binding of one message, holding the MyMsgListFragment item view model.
 */
public abstract class ItemMyMsgListBinding extends ViewDataBinding {
    @Bindable
    protected com.brimevex.carrental.ui.fragment.MyMsgListFragment.MyListViewModel.ItemMyListViewModel mVm;

    protected ItemMyMsgListBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The shown implementation also sets the row's dirty bit and requests a rebind.
     */
    public abstract void setVm(com.brimevex.carrental.ui.fragment.MyMsgListFragment.MyListViewModel.ItemMyListViewModel vm);
}
