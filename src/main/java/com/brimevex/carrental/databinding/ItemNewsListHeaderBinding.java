/*
 * Base type for the news header binding. It exposes the auto-scrolling view pager as a public
 * field and holds the header view model, which subclasses set through setHeadViewModel and
 * getHeadViewModel returns.
 */
package com.brimevex.carrental.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemNewsListHeaderBinding extends ViewDataBinding {

    public final com.brimevex.common.widget.AutoScrollViewPager viewPager;

    @Bindable
    protected com.brimevex.carrental.ui.fragment.NewsFragment.HeadViewModel mHeadViewModel;

    /**
     * _localFieldCount is the number of observables the subclass registers by local id.
     */
    protected ItemNewsListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.brimevex.common.widget.AutoScrollViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPager = viewPager;
    }
    public abstract void setHeadViewModel(com.brimevex.carrental.ui.fragment.NewsFragment.HeadViewModel headViewModel);

    public com.brimevex.carrental.ui.fragment.NewsFragment.HeadViewModel getHeadViewModel() {
        return mHeadViewModel;
    }
}
