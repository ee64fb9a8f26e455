/*
 * Holds the view references and the bindable MyFragment.ViewModel for a layout whose views are
 * bound by a subclass. That subclass locates the views and passes them to this constructor, and it
 * also implements setViewModel.
 */
package com.brimevex.carrental.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brimevex.carrental.ui.fragment.MyFragment;

public abstract class FragmentMyBinding extends ViewDataBinding {
    /**
     * Null until setViewModel stores a model; getViewModel returns it as is.
     */
    @Bindable
    protected MyFragment.ViewModel viewModel;
    public final android.widget.ImageView avatarImage;
    public final android.widget.ImageView messageIcon;
    public final android.widget.RelativeLayout orderItem;
    public final android.widget.RelativeLayout addressItem;
    public final android.widget.RelativeLayout couponItem;
    public final android.widget.RelativeLayout walletItem;
    public final android.widget.RelativeLayout collectItem;
    public final android.widget.RelativeLayout feedbackItem;
    public final android.widget.RelativeLayout aboutItem;
    public final android.widget.ImageView qrCodeImage;


    /**
     * _localFieldCount goes to ViewDataBinding as the number of observable slots the subclass
     * watches. Each view argument is stored unchanged in the field of the same name.
     */
    protected FragmentMyBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
            , android.widget.ImageView avatarImage
            , android.widget.ImageView messageIcon
            , android.widget.RelativeLayout orderItem
            , android.widget.RelativeLayout addressItem
            , android.widget.RelativeLayout couponItem
            , android.widget.RelativeLayout walletItem
            , android.widget.RelativeLayout collectItem
            , android.widget.RelativeLayout feedbackItem
            , android.widget.RelativeLayout aboutItem
            , android.widget.ImageView qrCodeImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.messageIcon = messageIcon;
        this.orderItem = orderItem;
        this.addressItem = addressItem;
        this.couponItem = couponItem;
        this.walletItem = walletItem;
        this.collectItem = collectItem;
        this.feedbackItem = feedbackItem;
        this.aboutItem = aboutItem;
        this.qrCodeImage = qrCodeImage;
    }

    /**
     * FragmentMyBindingImpl stores the model, marks every binding dirty and schedules a rebind.
     */
    public abstract void setViewModel(com.brimevex.carrental.ui.fragment.MyFragment.ViewModel viewModel);

    public com.brimevex.carrental.ui.fragment.MyFragment.ViewModel getViewModel() {
        return viewModel;
    }

}
