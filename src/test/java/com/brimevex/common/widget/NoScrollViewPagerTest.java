/*
 * Builds the pager under Robolectric with a three-page adapter and feeds it one down event, first
 * with scrolling on and then with it turned off. Checking the enabled case first shows that the
 * later false results come from the switch and not from the setup.
 */
package com.brimevex.common.widget;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** MainActivity's tab pager: with scrolling off, a swipe is neither intercepted nor consumed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NoScrollViewPagerTest {

    @Test
    public void swipeIsIgnoredWhenScrollingIsOff() {
        NoScrollViewPager pager = new NoScrollViewPager(RuntimeEnvironment.getApplication(),
                Robolectric.buildAttributeSet().build());
        // A ViewPager with no adapter, or one with zero pages, already returns false from
        // onTouchEvent, so the adapter gives the first assertion something real to consume.
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 3;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        });
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 10f, 0);
        // Scrolling is still on here, so the pager consumes the down event.
        assertTrue(pager.onTouchEvent(down));

        pager.setScrollEnabled(false);
        assertFalse(pager.onInterceptTouchEvent(down));
        assertFalse(pager.onTouchEvent(down));
    }

}
