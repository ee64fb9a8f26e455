/*
 * Declares the view references and the bindable view model slot for the gas station list screen,
 * and leaves setViewModel to the implementing class. The constructor hands the component, root and
 * local field count to ViewDataBinding, then stores the app bar, state view and recycler view it
 * was given.
 */
package com.brimevex.carrental.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.kennyc.view.MultiStateView;
import com.brimevex.carrental.ui.supply.GasStationListActivity;

public abstract class ActivityGasStationListBinding extends ViewDataBinding {

    public final XRecyclerView recyclerView;
    public final MultiStateView stateView;
    public final View appbarLayout;
    @Bindable
    protected GasStationListActivity.ViewModel viewModel;

    protected ActivityGasStationListBinding(Object _bindingComponent, View _root, int _localFieldCount, View appbarLayout, MultiStateView stateView, XRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarLayout = appbarLayout;
        this.stateView = stateView;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(GasStationListActivity.ViewModel viewModel);

    /**
     * Returns whatever setViewModel last stored, or null before any call.
     */
    public GasStationListActivity.ViewModel getViewModel() {
        return viewModel;
    }
}
