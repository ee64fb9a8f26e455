/*
 * Holds the view references and the bindable MyMsgListFragment.MyListViewModel for a layout: a
 * content view, a MultiStateView and an XRecyclerView. A subclass supplies the views and
 * implements setViewModel.
 */
package com.brimevex.carrental.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brimevex.carrental.ui.fragment.MyMsgListFragment;

public abstract class FragmentMyMsgListBinding extends ViewDataBinding {
    @Bindable
    protected MyMsgListFragment.MyListViewModel viewModel;
    public final android.view.View contentView;
    public final com.kennyc.view.MultiStateView stateView;
    public final com.jcodecraeer.xrecyclerview.XRecyclerView recyclerView;


    /**
     * Stores each view as given. _localFieldCount goes to ViewDataBinding as the number of
     * observable slots the subclass watches.
     */
    protected FragmentMyMsgListBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
            , android.view.View contentView
            , com.kennyc.view.MultiStateView stateView
            , com.jcodecraeer.xrecyclerview.XRecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = contentView;
        this.stateView = stateView;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(com.brimevex.carrental.ui.fragment.MyMsgListFragment.MyListViewModel viewModel);

    public com.brimevex.carrental.ui.fragment.MyMsgListFragment.MyListViewModel getViewModel() {
        return viewModel;
    }

}
