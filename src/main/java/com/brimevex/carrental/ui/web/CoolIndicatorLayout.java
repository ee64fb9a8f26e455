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
 * shown while a page loads and hidden when it is done.
 */
public class CoolIndicatorLayout extends BaseIndicatorView {
    private final ProgressBar progressBar;
    private final int heightPx;

    public CoolIndicatorLayout(Activity activity) {
        super(activity);
        heightPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3,
                activity.getResources().getDisplayMetrics());
        progressBar = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        progressBar.setProgressTintList(android.content.res.ColorStateList.valueOf(Color.parseColor("#FF2483D9")));
        addView(progressBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heightPx));
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }

    public void reset() {
        progressBar.setProgress(0);
    }

    /**
     * 100 means loaded: the bar hides.
     */
    public void setProgress(int newProgress) {
        progressBar.setProgress(newProgress);
        if (newProgress >= 100) {
            hide();
        } else {
            show();
        }
    }

    public FrameLayout.LayoutParams offerLayoutParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heightPx);
    }
}
