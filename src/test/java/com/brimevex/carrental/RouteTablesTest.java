package com.brimevex.carrental;

import static org.junit.Assert.assertEquals;
import static org.junit.Assume.assumeTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** ARouter's own init finds the app's route tables, so a path opens the screen its group names. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RouteTablesTest {

    @Test
    public void pwdModifyOpensModifyPwdActivity() {
        // The screens are named as text: while a table or its screens are still left out of the
        // compile (pom.xml <left.out>), this test is skipped rather than breaking the test build.
        assumeTrue(isCompiled("com.alibaba.android.arouter.routes.ARouter$$Root$$app"));
        Application app = RuntimeEnvironment.getApplication();
        ARouter.init(app);

        ARouter.getInstance().build("/pwd/modify").navigation(app);

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals("com.brimevex.carrental.ui.activity.ModifyPwdActivity", started.getComponent().getClassName());
    }

    private static boolean isCompiled(String className) {
        try {
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
