/*
 * Reads the generated DataBinderMapperImpl's table of layout names to ids by reflection and
 * inflates each id through DataBindingUtil with a themed inflater. Failures are collected rather
 * than thrown, so one run reports every layout that does not bind, together with its error.
 */
package com.brimevex.carrental.databinding;

import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;

import com.brimevex.carrental.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every layout that DataBinderMapperImpl maps inflates through DataBindingUtil into its Binding,
 * with the app's theme: the tags, ids, includes and view types of the layouts match their Impls.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutsBindTest {

    @Test
    @SuppressWarnings("unchecked")
    public void everyMappedLayoutBinds() throws Exception {
        // sKeys is a private static field of the nested lookup class, so it is read with
        // setAccessible.
        Class<?> lookup = Class.forName("com.brimevex.carrental.DataBinderMapperImpl$InnerLayoutIdLookup");
        Field keys = lookup.getDeclaredField("sKeys");
        keys.setAccessible(true);
        Map<String, Integer> layouts = new HashMap<>((Map<String, Integer>) keys.get(null));
        // AppTheme is applied so theme attributes used in the layouts resolve as they do on the
        // app's screens.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        List<String> failed = new ArrayList<>();
        for (Map.Entry<String, Integer> layout : layouts.entrySet()) {
            try {
                // attachToParent is false: the FrameLayout only supplies layout params for the
                // root; a null return means the id yields no binding.
                if (DataBindingUtil.inflate(inflater, layout.getValue(), new FrameLayout(inflater.getContext()), false) == null) {
                    failed.add(layout.getKey() + ": no binding");
                }
            } catch (RuntimeException e) {
                // A RuntimeException, such as an inflate error, is recorded with the layout name
                // and the loop goes on.
                failed.add(layout.getKey() + ": " + e);
            }
        }
        // Both the exact count and an empty failure list must hold, so adding or removing a mapped
        // layout fails the test even if every layout binds.
        assertTrue(layouts.size() + " layouts, failed: " + failed, layouts.size() == 111 && failed.isEmpty());
    }
}
