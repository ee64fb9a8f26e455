/*
 * Nineteen views come in once through the constructor and stay in final public fields, which
 * screen code reads directly. The bound MeFragment.MeFragmentViewModel lives in a protected field
 * that only a subclass's setViewModel writes and that getViewModel reads back. The local field
 * count passes straight to the base class unchanged.
 */
package com.brimevex.carrental.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the "me" screen. It exposes the views the screen and its subclass use and
 * holds the bound MeFragment.MeFragmentViewModel.
 */
public abstract class FragmentMeBinding extends ViewDataBinding {
    /**
     * Ten numbered item slots, itemLayout1 to itemLayout10, sit among these fields. All are
     * FrameLayout except itemLayout9, which is a CardView.
     */
    public final android.widget.RelativeLayout headerImg;
    public final de.hdodenhof.circleimageview.CircleImageView avatar;
    public final android.widget.ImageView ivGender;
    public final android.widget.FrameLayout itemLayout1;
    public final android.widget.FrameLayout itemLayout2;
    public final android.widget.FrameLayout itemLayout10;
    public final android.widget.FrameLayout itemLayout7;
    public final androidx.cardview.widget.CardView itemLayout9;
    public final android.widget.FrameLayout itemLayout4;
    public final android.widget.FrameLayout itemLayout3;
    public final android.widget.FrameLayout itemLayout6;
    public final android.widget.FrameLayout itemLayout5;
    public final android.widget.LinearLayout guestLayout;
    /**
     * pushIdView is typed only as View, so any widget type in the layout fits it.
     */
    public final android.view.View pushIdView;
    public final android.widget.ImageView rightImg;
    public final android.widget.LinearLayout footerLayout;
    public final android.widget.FrameLayout itemLayout8;
    public final android.widget.RelativeLayout topLayout;
    public final android.widget.LinearLayout rootview;
    @Bindable
    protected com.brimevex.carrental.ui.fragment.MeFragment.MeFragmentViewModel mViewModel;

    /**
     * The parameters are positional and not in numeric order: itemLayout10 comes third among the
     * items and itemLayout8 near the end. Nine of them share the FrameLayout type, so a subclass
     * that reorders them still compiles but fills the wrong slots.
     */
    protected FragmentMeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.RelativeLayout headerImg
            , de.hdodenhof.circleimageview.CircleImageView avatar
            , android.widget.ImageView ivGender
            , android.widget.FrameLayout itemLayout1
            , android.widget.FrameLayout itemLayout2
            , android.widget.FrameLayout itemLayout10
            , android.widget.FrameLayout itemLayout7
            , androidx.cardview.widget.CardView itemLayout9
            , android.widget.FrameLayout itemLayout4
            , android.widget.FrameLayout itemLayout3
            , android.widget.FrameLayout itemLayout6
            , android.widget.FrameLayout itemLayout5
            , android.widget.LinearLayout guestLayout
            , android.view.View pushIdView
            , android.widget.ImageView rightImg
            , android.widget.LinearLayout footerLayout
            , android.widget.FrameLayout itemLayout8
            , android.widget.RelativeLayout topLayout
            , android.widget.LinearLayout rootview
    ) {
        // This class adds no observation of its own; the count is only what the subclass passes
        // up.
        super(_bindingComponent, _root, _localFieldCount);
        this.headerImg = headerImg;
        this.avatar = avatar;
        this.ivGender = ivGender;
        this.itemLayout1 = itemLayout1;
        this.itemLayout2 = itemLayout2;
        this.itemLayout10 = itemLayout10;
        this.itemLayout7 = itemLayout7;
        this.itemLayout9 = itemLayout9;
        this.itemLayout4 = itemLayout4;
        this.itemLayout3 = itemLayout3;
        this.itemLayout6 = itemLayout6;
        this.itemLayout5 = itemLayout5;
        this.guestLayout = guestLayout;
        this.pushIdView = pushIdView;
        this.rightImg = rightImg;
        this.footerLayout = footerLayout;
        this.itemLayout8 = itemLayout8;
        this.topLayout = topLayout;
        this.rootview = rootview;
    }

    public abstract void setViewModel(com.brimevex.carrental.ui.fragment.MeFragment.MeFragmentViewModel viewModel);

    /**
     * Returns what setViewModel last stored; nothing in this class writes mViewModel.
     */
    public com.brimevex.carrental.ui.fragment.MeFragment.MeFragmentViewModel getViewModel() {
        return mViewModel;
    }
}
