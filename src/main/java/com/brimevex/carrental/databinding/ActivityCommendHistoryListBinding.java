/*
 * Declares the binding type for the commend history list screen. It exposes the app bar, a
 * MultiStateView and an XRecyclerView taken from the layout, and it holds a bindable
 * CommendHistoryListActivity.ViewModel whose setter a subclass supplies.
 */
package com.brimevex.carrental.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.kennyc.view.MultiStateView;
import com.brimevex.carrental.ui.commend.CommendHistoryListActivity;

public abstract class ActivityCommendHistoryListBinding extends ViewDataBinding {

    public final View appbarLayout;
    // variables
    @Bindable protected CommendHistoryListActivity.ViewModel viewModel;

    /**
     * The three views are stored once as final fields, and the local field count goes straight to
     * ViewDataBinding.
     */
    protected ActivityCommendHistoryListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View appbarLayout, MultiStateView multiStateView, XRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarLayout = appbarLayout;
        this.multiStateView = multiStateView;
        this.recyclerView = recyclerView;
    }
    /**
     * Declared after the constructor but still assigned in it, as appbarLayout is.
     */
    public final MultiStateView multiStateView;
    public final XRecyclerView recyclerView;
    public abstract void setViewModel(CommendHistoryListActivity.ViewModel viewModel);
    public CommendHistoryListActivity.ViewModel getViewModel() {
        return viewModel;
    }
}
