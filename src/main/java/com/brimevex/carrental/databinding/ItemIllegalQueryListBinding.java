/*
 * Abstract binding for one row of the illegal-query list. It holds the bound
 * ItemIllegalListViewModel for subclasses and exposes the right-hand ImageView as a public field.
 */
package com.brimevex.carrental.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brimevex.carrental.ui.activity.IllegalQueryActivity;

public abstract class ItemIllegalQueryListBinding extends ViewDataBinding {

    @Bindable
    protected IllegalQueryActivity.ItemIllegalListViewModel item;
    /**
     * Set once from the constructor and never reassigned.
     */
    public final ImageView rightImage;

    protected ItemIllegalQueryListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView rightImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rightImage = rightImage;
    }

}
