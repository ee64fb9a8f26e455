package com.brimevex.carrental.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Row binding of one news item. It holds the NewsFragment.ItemViewModel whose texts and image
 * the row shows.
 */
public abstract class ItemNewsList1Binding extends ViewDataBinding {
    @Bindable
    protected com.brimevex.carrental.ui.fragment.NewsFragment.ItemViewModel mItemViewModel;

    protected ItemNewsList1Binding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
