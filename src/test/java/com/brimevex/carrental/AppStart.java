package com.brimevex.carrental;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command: starts the stand-in server, points the app's server setting at it,
 * launches the app from its launcher under Robolectric and prints the screen that shows.
 * Run with: mvn -B -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        String baseUrl = AppHost.server().getBaseUrl();
        AppHost.useServer(baseUrl);
        Activity shown = AppHost.launch();
        System.out.println("stand-in server: " + baseUrl);
        System.out.println("activity: " + shown.getClass().getName());
        for (String text : AppHost.visibleTexts(shown)) {
            System.out.println("  " + text);
        }
    }
}
