/*
 * Looks up an app bar and toolbar in the fragment's view once onViewCreated runs. Depending on the
 * hasBackButton and hasElevation hooks, it adds a chevron navigation icon that calls
 * onNavigateBack, and it sets or removes the app bar's elevation animation.
 */
package com.brimevex.carrental.base;

import android.animation.AnimatorInflater;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.brimevex.carrental.R;

public class ToolbarFragment extends BaseFragment {

    public TextView toolbarTitle;

    protected Toolbar toolbar;

    protected AppBarLayout appBarLayout;


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupToolbar(view);

    }


    protected void setupToolbar(View view) {
        appBarLayout = (AppBarLayout) view.findViewById(R.id.appbar_layout);
        // An early return leaves toolbar and toolbarTitle null, so both title setters do nothing
        // for such layouts.
        if(appBarLayout == null) { return; }
        appBarLayout.setBackgroundColor(Color.WHITE);
        toolbar = (Toolbar) view.findViewById(R.id.toolbar);
        if(toolbar == null) { return; }
        toolbarTitle = (TextView) view.findViewById(R.id.toolbar_title);

        if (toolbar != null && appBarLayout != null) {
            if (hasBackButton()) {
                toolbar.setNavigationIcon(R.drawable.ico_chevron_left);
                toolbar.setNavigationOnClickListener(this::onNavigationClick);
            }
        } else {
            throw new IllegalStateException("The subclass of ToolbarActivity must contain a toolbar.");
        }

        // Unlike in ToolbarActivity, hasElevation returns true by default here, so fragments get
        // the elevation animator unless they override it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (hasElevation()) {
                appBarLayout.setStateListAnimator(AnimatorInflater.loadStateListAnimator(getActivity(),
                        R.animator.appbar_elevation));
            } else {
                appBarLayout.setStateListAnimator(null);
            }
        }

    }


    private void onNavigationClick(View v) {

        onNavigateBack();


    }

    /**
     * Empty by default, so the back icon does nothing until a subclass such as SwichableFragment
     * overrides this.
     */
    protected void onNavigateBack() {

    }


    protected void setToolbarTitle(String title) {
        if (toolbarTitle != null) {
            toolbarTitle.setText(title);
        }

    }

    protected void setToolbarTitleRes(int resid) {
        if (toolbarTitle != null) {
            toolbarTitle.setText(resid);
        }
    }

    public boolean hasBackButton() {
        return false;
    }

    public boolean hasElevation() {
        return true;
    }
}
