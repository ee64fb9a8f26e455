/*
 * A ViewPager whose touch paging can be switched off: while the flag is false, it neither
 * intercepts nor consumes touch events, so child views keep them and unconsumed events go back up
 * to the parent.
 */
package com.brimevex.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class NoScrollViewPager(context: Context, attr: AttributeSet) : ViewPager(context, attr) {
    /**
     * Starts true, so a new pager pages by touch until setScrollEnabled(false) is called.
     */
    private var scrollEnabled = true

    fun setScrollEnabled(scrollEnabled: Boolean) {
        this.scrollEnabled = scrollEnabled
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return if (scrollEnabled) {
            super.onInterceptTouchEvent(ev)
        } else {
            false
        }
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return if (scrollEnabled) {
            super.onTouchEvent(ev)
        } else {
            false
        }
    }
}
