/*
 * Declares the base for a news row binding whose bindable variables are a news item view model
 * (mNewsItem) and an item click listener (mListener), and exposes the logo image view that a
 * subclass passes in with its local field count.
 */
package com.brimevex.carrental.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brimevex.carrental.ui.fragment.InfoFragment;
import com.brimevex.carrental.ui.vm.BasePageListViewModel;

public abstract class ItemNewsListBinding extends ViewDataBinding {
    @Bindable
    protected InfoFragment.NewsItemViewModel mNewsItem;
    @Bindable
    protected BasePageListViewModel.OnItemClickListener mListener;

    public final ImageView logoImage;


    protected ItemNewsListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView logoImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logoImage = logoImage;
    }
}
