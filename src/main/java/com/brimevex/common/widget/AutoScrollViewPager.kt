/*
 * A ViewPager that asks its parent not to intercept touches on every touch event it receives, then
 * hands the event to normal ViewPager handling so swipes stay with the pager.
 */
package com.brimevex.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class AutoScrollViewPager : ViewPager {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Keep the parent from stealing the swipe gesture
        this.parent.requestDisallowInterceptTouchEvent(true)
        // The !! throws NullPointerException on a null event before the superclass sees it.
        event!!.action
        return super.onTouchEvent(event)
    }
}
