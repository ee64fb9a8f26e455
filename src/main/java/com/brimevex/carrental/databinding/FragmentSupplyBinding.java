/*
 * Ten views are set once in the constructor and kept as final public fields for the page code to
 * reach. A protected view model field sits beside them, written only by a subclass's setViewModel
 * and read back through getViewModel.
 */
package com.brimevex.carrental.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the fuel supply page. It exposes the clickable and text views and holds the
 * bound SupplyFragment.ViewModel.
 */
public abstract class FragmentSupplyBinding extends ViewDataBinding {
    /**
     * clickView1 to clickView4 differ in type: a TextView, an ImageView, then two RelativeLayouts.
     * Code that treats them as one group can rely only on their common View type.
     */
    public final android.widget.TextView clickView1;
    public final android.widget.ImageView clickView2;
    public final android.widget.RelativeLayout clickView3;
    public final android.widget.RelativeLayout clickView4;
    public final android.widget.TextView tvLabel;
    public final android.widget.TextView stationAddressView;
    public final android.widget.TextView stationNameView;
    public final android.widget.TextView priceView;
    public final android.widget.TextView oilTypeView;
    public final android.widget.TextView tvUnit;
    @Bindable
    protected com.brimevex.carrental.ui.fragment.SupplyFragment.ViewModel mViewModel;

    /**
     * Six TextView parameters run in a row from tvLabel to tvUnit. Passing them out of order
     * compiles but shows each value in the wrong view.
     */
    protected FragmentSupplyBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView clickView1
            , android.widget.ImageView clickView2
            , android.widget.RelativeLayout clickView3
            , android.widget.RelativeLayout clickView4
            , android.widget.TextView tvLabel
            , android.widget.TextView stationAddressView
            , android.widget.TextView stationNameView
            , android.widget.TextView priceView
            , android.widget.TextView oilTypeView
            , android.widget.TextView tvUnit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clickView1 = clickView1;
        this.clickView2 = clickView2;
        this.clickView3 = clickView3;
        this.clickView4 = clickView4;
        this.tvLabel = tvLabel;
        this.stationAddressView = stationAddressView;
        this.stationNameView = stationNameView;
        this.priceView = priceView;
        this.oilTypeView = oilTypeView;
        this.tvUnit = tvUnit;
    }

    public abstract void setViewModel(com.brimevex.carrental.ui.fragment.SupplyFragment.ViewModel viewModel);

    /**
     * Returns what the subclass's setViewModel last stored.
     */
    public com.brimevex.carrental.ui.fragment.SupplyFragment.ViewModel getViewModel() {
        return mViewModel;
    }
}
