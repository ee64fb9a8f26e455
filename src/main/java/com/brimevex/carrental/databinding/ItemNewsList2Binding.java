/*
 * Declares the base for a news row binding that holds two bindable variables, a news item view
 * model and an item click listener, and exposes the logo image view, which a subclass passes in
 * together with its local field count.
 */
package com.brimevex.carrental.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brimevex.carrental.ui.fragment.InfoFragment;
import com.brimevex.carrental.ui.vm.BasePageListViewModel;

public abstract class ItemNewsList2Binding extends ViewDataBinding {
    @Bindable
    protected InfoFragment.NewsItemViewModel mNewsItemViewModel;
    @Bindable
    protected BasePageListViewModel.OnItemClickListener mOnItemClickListener;

    public final ImageView logoImage;


    protected ItemNewsList2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView logoImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logoImage = logoImage;
    }
}
