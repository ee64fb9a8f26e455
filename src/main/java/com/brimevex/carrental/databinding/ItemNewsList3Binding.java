/*
 * Declares the base for a news row binding that holds a news item view model and an item click
 * listener as bindable variables, and exposes the logo image and date text views as public final
 * fields, which a subclass supplies through the constructor with its local field count.
 */
package com.brimevex.carrental.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brimevex.carrental.ui.fragment.InfoFragment;
import com.brimevex.carrental.ui.vm.BasePageListViewModel;

public abstract class ItemNewsList3Binding extends ViewDataBinding {
    @Bindable
    protected InfoFragment.NewsItemViewModel mNewsItemViewModel;
    @Bindable
    protected BasePageListViewModel.OnItemClickListener mOnItemClickListener;

    public final ImageView logoImage;
    public final TextView dateText;


    protected ItemNewsList3Binding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView logoImage, TextView dateText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logoImage = logoImage;
        this.dateText = dateText;
    }
}
