package com.brimevex.carrental;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.brimevex.carrental.ui.activity.MainActivity;
import com.brimevex.common.widget.tab.AlphaIndicator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The app started from its launcher: Splash hands on to MainActivity, whose news tab shows the
 * server's news, and each of its three tabs has room in the bar for a finger.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherOpensMainWithTheServersNews() throws Exception {
        AppHost.useServer(AppHost.server().getBaseUrl());

        Activity shown = AppHost.launch();

        assertEquals(MainActivity.class, shown.getClass());
        List<String> texts = AppHost.visibleTexts(shown);
        assertTrue(texts.toString(), texts.contains("资讯"));
        assertTrue(texts.toString(), texts.contains("新能源车冬季续航保养指南"));
        AlphaIndicator bar = shown.findViewById(R.id.viewpagertab);
        for (int i = 0; i < 3; i++) {
            View tab = bar.getTabAt(i);
            assertTrue("tab " + i + ": " + tab.getLeft() + "+" + tab.getWidth() + " of " + bar.getWidth(),
                    tab.getWidth() > 0 && tab.getLeft() >= 0 && tab.getRight() <= bar.getWidth());
        }
    }
}
