/*
 * Holds the two views of a news list screen, a MultiStateView and an XRecyclerView, together with
 * the bound NewsFragment.ViewModel. A subclass supplies the views and implements setViewModel.
 */
package com.brimevex.carrental.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.kennyc.view.MultiStateView;
import com.brimevex.carrental.ui.fragment.NewsFragment;

public abstract class FragmentNewsListBinding extends ViewDataBinding {
    public final MultiStateView multiStateView;
    public final XRecyclerView recyclerView;
    /**
     * This Bindable field is read by getViewModel and stays null until setViewModel runs.
     */
    @Bindable
    protected NewsFragment.ViewModel viewModel;

    protected FragmentNewsListBinding(Object o, View root, int localFieldCount
            , MultiStateView multiStateView
            , XRecyclerView recyclerView
    ) {
        super(o, root, localFieldCount);
        this.multiStateView = multiStateView;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(NewsFragment.ViewModel viewModel);

    public NewsFragment.ViewModel getViewModel() {
        return viewModel;
    }
}
