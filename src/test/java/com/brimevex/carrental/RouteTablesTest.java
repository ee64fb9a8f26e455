package com.brimevex.carrental;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brimevex.carrental.ui.activity.ModifyPwdActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** ARouter's own init (CarRentalApp.onCreate) finds the app's route tables, so a path opens the screen its group names. */
@RunWith(RobolectricTestRunner.class)
public class RouteTablesTest {

    @Test
    public void pwdModifyOpensModifyPwdActivity() {
        Application app = RuntimeEnvironment.getApplication();

        ARouter.getInstance().build("/pwd/modify").navigation(app);

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(ModifyPwdActivity.class.getName(), started.getComponent().getClassName());
    }
}
