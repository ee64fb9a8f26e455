package com.brimevex.carrental.ui.web;

import android.app.Activity;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.just.agentweb.BaseIndicatorView;

/**
 * Page-load indicator for AgentWeb: a thin horizontal progress bar across the top of the page,
 * drawing the progress AgentWeb passes (AgentWeb shows it while a page loads and hides it at 100).
 */
public class CoolIndicatorLayout extends BaseIndicatorView {
    private final ProgressBar progressBar;

    public CoolIndicatorLayout(Activity activity) {
        super(activity);
        int heightPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3,
                activity.getResources().getDisplayMetrics());
        progressBar = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        progressBar.setProgressTintList(android.content.res.ColorStateList.valueOf(Color.parseColor("#FF2483D9")));
        addView(progressBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heightPx));
    }

    @Override
    public void setProgress(int newProgress) {
        progressBar.setProgress(newProgress);
    }
}
