/*
 * Abstract data binding for a car-rent list fragment that exposes a MultiStateView and an
 * XRecyclerView as public fields and holds the fragment's view model; the implementation class
 * supplies setViewModel.
 */
package com.brimevex.carrental.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.kennyc.view.MultiStateView;
import com.brimevex.carrental.ui.fragment.CarRentFragment.ViewModelImpl;

public abstract class FragmentCarRentBinding extends ViewDataBinding {

    public final MultiStateView multiStateView;

    public final XRecyclerView recyclerView;

    @Bindable
    protected ViewModelImpl viewModel;

    public abstract void setViewModel(ViewModelImpl viewModelImpl);

    /**
     * The two views come from the layout mapping and are kept as final fields for callers to use
     * directly, while i is the observable field count passed on to the base class.
     */
    protected FragmentCarRentBinding(Object obj, View view, int i, MultiStateView multiStateView, XRecyclerView xRecyclerView) {
        super(obj, view, i);
        this.multiStateView = multiStateView;
        this.recyclerView = xRecyclerView;
    }

    public ViewModelImpl getViewModel() {
        return this.viewModel;
    }
}
