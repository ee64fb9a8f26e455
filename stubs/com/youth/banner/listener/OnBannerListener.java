// Stands in for the click listener of Banner 1.4 (com.youth.banner), not served here.
package com.youth.banner.listener;

public interface OnBannerListener {

    /** The page tapped, counted from 0. */
    void onBannerClick(int position);
}
