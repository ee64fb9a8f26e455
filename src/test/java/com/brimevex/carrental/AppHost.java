package com.brimevex.carrental;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brimevex.common.base.RxBus;

import io.reactivex.subjects.PublishSubject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.StandInServer;

/**
 * The host's part of running the app under Robolectric, as a phone and its user would: the
 * stand-in server, the app's own server setting pointed at it, the launcher activity started with
 * the permissions Splash asks for granted, activities started as the app starts them, and what
 * the screen shows. It creates no class of the app itself.
 */
public final class AppHost {
    private static StandInServer server;
    /** The Application of the current test, once its first activity has started. */
    private static Application process;
    /** The activities started so far, oldest first. */
    private static final List<ActivityController<? extends Activity>> started = new ArrayList<>();

    private AppHost() {
    }

    /** The stand-in server on a free port of 127.0.0.1, started once for the test run. */
    public static synchronized StandInServer server() throws Exception {
        if (server == null) {
            server = new StandInServer().start(0);
        }
        return server;
    }

    /**
     * A new server with the seed data, for a test that changes what other tests rely on (a
     * password, the bound phone, a balance); later calls of server() return it.
     */
    public static synchronized StandInServer freshServer() throws Exception {
        if (server != null) {
            server.stop();
            server = null;
        }
        return server();
    }

    /**
     * Points the app at the server through its own setting (what ServerAddrMgrActivity stores):
     * test_server_no = 2 and test_server1 = the server's URL.
     */
    public static void useServer(String baseUrl) {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putInt("test_server_no", 2)
                .putString("test_server1", baseUrl)
                .commit();
    }

    /**
     * Starts the manifest's MAIN/LAUNCHER activity with the permissions Splash asks for granted,
     * then follows the activities the app starts until the screen settles; returns the one in
     * front.
     */
    public static Activity launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE);
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return follow(start(launcher));
    }

    /**
     * A phone runs each start of the app in a new process; Robolectric creates a new Application
     * for each test but keeps statics. The first activity of a test starts the "process": ARouter,
     * initialised once, is pointed at this Application (or it would start screens on an earlier
     * test's), and the app's event bus starts empty (or earlier tests' screens would hear events).
     */
    private static void newProcess(Application app) throws Exception {
        if (app == process) {
            return;
        }
        process = app;
        Class<?> router = Class.forName("com.alibaba.android.arouter.launcher._ARouter");
        Field context = router.getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, app);
        Field handler = router.getDeclaredField("mHandler");
        handler.setAccessible(true);
        handler.set(null, new Handler(Looper.getMainLooper()));
        Field bus = RxBus.class.getDeclaredField("bus");
        bus.setAccessible(true);
        bus.set(RxBus.getDefault(), PublishSubject.create().toSerialized());
    }

    /** Starts an activity by its intent, as the system does for startActivity. */
    public static Activity start(Intent intent) throws Exception {
        newProcess(RuntimeEnvironment.getApplication());
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        Activity activity = controller.setup().get();
        started.add(controller);
        return activity;
    }

    /**
     * Lets the main looper and the app's background work run, starting every activity the app
     * asks for, until nothing more is started for a while. Returns the activity in front: the
     * newest one that has not finished.
     */
    public static Activity follow(Activity current) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        long quietSince = System.currentTimeMillis();
        long deadline = quietSince + 20000;
        while (System.currentTimeMillis() - quietSince < 1500 && System.currentTimeMillis() < deadline) {
            idle();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                current = start(next);
                quietSince = System.currentTimeMillis();
            }
        }
        for (int i = started.size() - 1; i >= 0; i--) {
            if (!started.get(i).get().isFinishing() && !started.get(i).get().isDestroyed()) {
                return started.get(i).get();
            }
        }
        return current;
    }

    /**
     * Signs in from the start as a user does: launches the app, taps the 我的 tab, which opens the
     * login screen, types the phone and password, ticks the agreement and taps 登录. Returns the
     * activity in front afterwards.
     */
    public static Activity signIn(String phone, String password) throws Exception {
        useServer(server().getBaseUrl());
        Activity main = launch();
        Activity login = follow(tap(main, "我的"));
        ((TextView) login.findViewById(R.id.password_phone_edit)).setText(phone);
        ((TextView) login.findViewById(R.id.password_edit)).setText(password);
        ((android.widget.CompoundButton) login.findViewById(R.id.remember_check_box)).setChecked(true);
        idle();
        return follow(tap(login, "登录"));
    }

    /**
     * Taps the first shown view with this text, or its nearest clickable parent, as a finger does:
     * a disabled control does nothing. Returns the activity.
     */
    public static Activity tap(Activity activity, String text) throws Exception {
        View view = find(activity.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" on " + activity.getClass().getSimpleName()
                    + ": " + visibleTexts(activity));
        }
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        if (view.isEnabled()) {
            view.performClick();
        }
        idle();
        return activity;
    }

    public static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Waits, running the main looper, until the condition holds or 20 s have passed. */
    public static boolean waitFor(BooleanSupplier condition) throws Exception {
        long deadline = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < deadline) {
            idle();
            if (condition.getAsBoolean()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Runs what is due on the main looper, then gives background threads a moment; an activity
     * that has finished is destroyed, as the system does.
     */
    public static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(20);
        shadowOf(Looper.getMainLooper()).idle();
        for (ActivityController<? extends Activity> controller : new ArrayList<>(started)) {
            if (controller.get().isFinishing() && !controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
    }

    /** The texts of the text views the user can see on the activity's window. */
    public static List<String> visibleTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
