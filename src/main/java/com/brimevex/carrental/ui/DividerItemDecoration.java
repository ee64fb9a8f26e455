package com.brimevex.carrental.ui;

import android.content.Context;

/**
 * Draws the theme's list divider below every item of a vertical list.
 */
public class DividerItemDecoration extends androidx.recyclerview.widget.DividerItemDecoration {

    public DividerItemDecoration(Context context) {
        super(context, VERTICAL);
    }
}
