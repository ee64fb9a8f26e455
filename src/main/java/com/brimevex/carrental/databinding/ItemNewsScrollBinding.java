/*
 * Base type for one scrolling news page binding; it holds the page's view model in a bindable
 * field for subclasses to set.
 */
package com.brimevex.carrental.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemNewsScrollBinding extends ViewDataBinding {

    @Bindable
    protected com.brimevex.carrental.ui.fragment.NewsFragment.ItemNewsScrollViewModel mItemViewModel;

    protected ItemNewsScrollBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
