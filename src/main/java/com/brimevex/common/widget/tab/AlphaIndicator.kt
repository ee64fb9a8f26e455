package com.brimevex.common.widget.tab

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager
import com.ogaclejapan.smarttablayout.SmartTabLayout

/**
 * The bottom tab bar: a SmartTabLayout whose tab taps can be intercepted, e.g. to ask for a login
 * before a tab opens.
 */
class AlphaIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null)
    : SmartTabLayout(context, attrs) {

    /**
     * Asked on each tab tap; returning true keeps the current page.
     */
    fun interface TabInterceptor {
        fun intercept(position: Int): Boolean
    }

    private var interceptor: TabInterceptor? = null

    fun setTabInterceptor(interceptor: TabInterceptor) {
        this.interceptor = interceptor
    }

    /**
     * Builds the tabs, then routes their taps through the interceptor.
     */
    override fun setViewPager(viewPager: ViewPager?) {
        super.setViewPager(viewPager)
        val count = viewPager?.adapter?.count ?: return
        for (position in 0 until count) {
            getTabAt(position).setOnClickListener {
                if (interceptor?.intercept(position) != true) {
                    viewPager.currentItem = position
                }
            }
        }
    }
}
