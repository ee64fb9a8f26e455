/*
 * Drives the app under Robolectric through its background work and debug screens, one scenario per
 * test, and checks what reaches the server that AppHost runs. Each test signs in, launches or
 * starts services and activities by hand, then reads the server's debug queries or the shown
 * views. Services and activities are never started by the shadow application itself; a test pops
 * the recorded intent and starts it, so drainServices must clear older intents first. Async work
 * is awaited with AppHost.waitFor polling rather than fixed sleeps.
 */
package com.brimevex.carrental.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.brimevex.carrental.AppHost;
import com.brimevex.carrental.CarRentalApp;
import com.brimevex.carrental.JobSchedulerService;
import com.brimevex.carrental.R;
import com.brimevex.carrental.UpLogService;
import com.brimevex.carrental.db.entity.MessageData;
import com.brimevex.carrental.push.EvtPushMsg;
import com.brimevex.carrental.test.GestureLoginActivity;
import com.brimevex.carrental.test.ServerAddrMgrActivity;
import com.brimevex.carrental.ui.activity.MainActivity;
import com.brimevex.carrental.ui.activity.SplashActivity;
import com.brimevex.common.debug.DebugDumpListActivity;
import com.brimevex.common.base.RxBus;
import com.brimevex.common.utils.StorageTools;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.star.lockpattern.widget.LockPatternView;
import com.umeng.message.PushAgent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.Permission;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import io.reactivex.disposables.Disposable;

/**
 * Background work and the debug screens, each started as the app starts it: the GPS upload that
 * MainActivity starts, the scheduled job and the log upload it starts, the server choice behind
 * the login title, push messages for the signed-in driver, and the pattern gate, debug button and
 * HTTP dump list behind the settings screen.
 */
@RunWith(RobolectricTestRunner.class)
public class BackgroundJobsTest {
    /**
     * Driver account used by every test that signs in; the server's debug queries are keyed by it.
     */
    private static final String PHONE = "13800138000";

    @Test
    public void startOfTheAppUploadsTheDriversPosition() throws Exception {
        // The location must be in place before the launch, so the service started below finds a
        // GPS fix on its first read; the fix is stamped now so it counts as current.
        Application app = RuntimeEnvironment.getApplication();
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setLocationEnabled(true);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(30.2741);
        fix.setLongitude(120.1551);
        fix.setTime(System.currentTimeMillis());
        shadowOf(manager).simulateLocation(fix);
        AppHost.signIn(PHONE, "123456");
        // Sign-in may start services of its own, so they are discarded here; otherwise the intent
        // popped below would not be the one the launch started.
        drainServices();

        // The next start, signed in: MainActivity starts the service by its intent.
        AppHost.launch();
        Intent gps = shadowOf(app).getNextStartedService();
        assertEquals(UpLogService.class.getName(), gps.getComponent().getClassName());
        // Flags 0 and start id 1, as for a first start; the upload runs off the test thread, hence
        // the polling below.
        Robolectric.buildService(UpLogService.class, gps).create().startCommand(0, 1);

        // Polls until the server holds any position for this driver; the exact coordinates are
        // compared afterwards with a tolerance of 1e-9 degrees.
        assertTrue(AppHost.waitFor(() -> debug("debug/gps?mobile=" + PHONE).getAsJsonObject().has("latitude")));
        JsonObject position = debug("debug/gps?mobile=" + PHONE).getAsJsonObject();
        assertEquals(30.2741, position.get("latitude").getAsDouble(), 1e-9);
        assertEquals(120.1551, position.get("longitude").getAsDouble(), 1e-9);
    }

    @Test
    public void scheduledJobUploadsTheZippedLogsAndDropsOldOnes() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppHost.signIn(PHONE, "123456");
        // Job id 1 is the one signing in schedules; it must survive reboots and run on any
        // network.
        JobInfo job = ((JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE)).getPendingJob(1);
        assertNotNull(job);
        assertEquals(JobSchedulerService.class.getName(), job.getService().getClassName());
        assertTrue(job.isPersisted());
        assertEquals(JobInfo.NETWORK_TYPE_ANY, job.getNetworkType());

        File logDir = new File(StorageTools.getLogDir());
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        File today = new File(logDir, day.format(new Date()));
        // Eleven days back, e.g. 2024-03-01 gives 2024-02-19, which the job must leave out of the
        // zip and delete, while today's file stays.
        File old = new File(logDir, day.format(new Date(System.currentTimeMillis() - 11L * 24 * 3600 * 1000)));
        Files.write(today.toPath(), "today's log".getBytes(StandardCharsets.UTF_8));
        Files.write(old.toPath(), "old log".getBytes(StandardCharsets.UTF_8));
        // The server's upload list may already hold entries from earlier tests, so its size now is
        // the index the new upload will take.
        int uploadsBefore = debug("debug/uplog").getAsJsonArray().size();
        drainServices();

        // The scheduler runs the job; the job starts the log upload by its intent.
        JobSchedulerService service = Robolectric.buildService(JobSchedulerService.class).create().get();
        // False tells the scheduler the job has no work left running; the actual upload is handed
        // to the service it starts.
        assertFalse(service.onStartJob(jobParameters(job.getId())));
        Intent upload = shadowOf(app).getNextStartedService();
        assertEquals(UpLogService.class.getName(), upload.getComponent().getClassName());
        Robolectric.buildService(UpLogService.class, upload).create().startCommand(0, 1);

        assertTrue(AppHost.waitFor(() -> debug("debug/uplog").getAsJsonArray().size() > uploadsBefore));
        JsonObject received = debug("debug/uplog").getAsJsonArray().get(uploadsBefore).getAsJsonObject();
        // The upload names the driver in its email field, so the phone number is expected there.
        assertEquals(PHONE, received.get("email").getAsString());
        List<String> entries = new ArrayList<>();
        // Streams the zip the reported URL points to and collects the entry names without
        // extracting anything.
        try (ZipInputStream zip = new ZipInputStream(new URL(received.get("url").getAsString()).openStream())) {
            for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
                entries.add(entry.getName());
            }
        }
        // Entries carry a log/ prefix before the file name, so both checks build that form.
        assertTrue(entries.toString(), entries.contains("log/" + today.getName()));
        assertFalse(entries.toString(), entries.contains("log/" + old.getName()));
        assertTrue(today.exists());
        assertFalse(old.exists());
    }

    @Test
    public void jobWithoutConnectionStartsNoUpload() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // With no active network the job must return without starting the upload service.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        JobSchedulerService service = Robolectric.buildService(JobSchedulerService.class).create().get();
        // Creating the service may record starts of its own; clearing them means a null below
        // proves onStartJob started nothing.
        drainServices();
        assertFalse(service.onStartJob(jobParameters(1)));
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void serverChosenBehindTheLoginTitleIsUsedByTheNextStart() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String live = AppHost.server().getBaseUrl();
        // Binding port 0 picks a free port, and closing the socket leaves nothing listening, so
        // requests to it fail and the main screen cannot load its article list.
        int deadPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            deadPort = socket.getLocalPort();
        }
        AppHost.useServer("http://127.0.0.1:" + deadPort + "/");
        Activity main = AppHost.launch();
        // The article title only appears when the home page loads from a reachable server, so its
        // absence confirms the dead address is in use.
        assertFalse(AppHost.visibleTexts(main).contains("新能源车冬季续航保养指南"));
        Activity login = AppHost.follow(AppHost.tap(main, "我的"));
        // Eleven taps on the login-mode text open the server address screen as an activity for
        // result.
        for (int i = 0; i < 11; i++) {
            AppHost.tap(login, "账号密码登录");
        }
        Intent request = shadowOf(app).getNextStartedActivity();
        assertEquals(ServerAddrMgrActivity.class.getName(), request.getComponent().getClassName());
        Activity addr = AppHost.start(request);
        AppHost.tap(addr, "自定义服务器1");
        // The first server field is found by its current text, the dead address set above, and
        // then pointed at the live server.
        EditText server1 = find(addr.getWindow().getDecorView(), EditText.class, "http://127.0.0.1:" + deadPort + "/");
        server1.setText(live);
        AppHost.tap(addr, "保存");
        assertTrue(addr.isFinishing());

        // Delivering the result makes the app end its process with status 1; NoExit turns that
        // exit into a SecurityException so the JVM keeps running, and the previous manager is put
        // back afterwards.
        SecurityManager previous = System.getSecurityManager();
        System.setSecurityManager(new NoExit());
        try {
            shadowOf(login).receiveResult(request, shadowOf(addr).getResultCode(), shadowOf(addr).getResultIntent());
        } catch (RuntimeException exited) {
            // Robolectric may wrap the exception, so the message is checked on it and on its
            // cause.
            assertTrue(String.valueOf(exited), String.valueOf(exited).contains("exit 1")
                    || String.valueOf(exited.getCause()).contains("exit 1"));
        } finally {
            System.setSecurityManager(previous);
        }
        // The choice is only known to survive through preferences, which the relaunch reads.
        assertEquals(2, PreferenceManager.getDefaultSharedPreferences(app).getInt("test_server_no", -1));
        assertEquals(live, PreferenceManager.getDefaultSharedPreferences(app).getString("test_server1", ""));

        // The relaunch runs in a new process, whose static state starts afresh.
        Intent relaunch = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), relaunch.getComponent().getClassName());
        Field initialized = SplashActivity.class.getDeclaredField("initialized");
        initialized.setAccessible(true);
        // The static flag is cleared by reflection so the splash screen runs its startup again and
        // reads the saved server.
        initialized.setBoolean(null, false);
        Activity next = AppHost.follow(AppHost.start(relaunch));
        assertEquals(MainActivity.class, next.getClass());
        // The article now appears, proving the relaunch talks to the live server.
        assertTrue(AppHost.waitFor(() -> AppHost.visibleTexts(next).contains("新能源车冬季续航保养指南")));
    }

    @Test
    public void patternGateOpensTheDumpListOfRequestsJustMade() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Without overlay permission the floating DEBUG button could not be added to the window
        // manager.
        ShadowSettings.setCanDrawOverlays(true);
        Activity main = AppHost.signIn(PHONE, "123456");
        main.findViewById(R.id.setting_img).performClick();
        Activity settings = AppHost.follow(main);
        // Text null with View.class matches the first visible plain View with a click listener,
        // which is the settings header here.
        View header = find(settings.getWindow().getDecorView(), View.class, null);
        // Eight header clicks, each followed by idling the main looper, open the pattern gate.
        for (int i = 0; i < 8; i++) {
            header.performClick();
            AppHost.idle();
        }
        Intent gateRequest = shadowOf(app).getNextStartedActivity();
        assertEquals(GestureLoginActivity.class.getName(), gateRequest.getComponent().getClassName());
        Activity gate = AppHost.start(gateRequest);
        AppHost.idle();
        LockPatternView pattern = find(gate.getWindow().getDecorView(), LockPatternView.class, null);
        // Cells 0, 1, 2, 5, 8 trace the top row left to right and then down the right column.
        draw(pattern, 0, 1, 2, 5, 8);
        assertTrue(gate.isFinishing());
        // The gate's result goes back to settings by hand, since Robolectric does not deliver it
        // itself.
        shadowOf(settings).receiveResult(gateRequest, shadowOf(gate).getResultCode(), shadowOf(gate).getResultIntent());
        AppHost.idle();

        // The floating DEBUG button opens the dump list, where recording is switched on.
        WindowManager windowManager = (WindowManager) app.getSystemService(Context.WINDOW_SERVICE);
        View debugButton = null;
        // Scans every view added to the window; the last TextView reading DEBUG is kept.
        for (View view : ((ShadowWindowManagerImpl) Shadow.extract(windowManager)).getViews()) {
            if (view instanceof TextView && "DEBUG".contentEquals(((TextView) view).getText())) {
                debugButton = view;
            }
        }
        assertNotNull(debugButton);
        debugButton.performClick();
        Activity dumps = AppHost.follow(settings);
        assertEquals(DebugDumpListActivity.class, dumps.getClass());
        // Recording is switched on before any request is made, so only requests after this point
        // are listed.
        AppHost.tap(dumps, "记录网络请求");
        dumps.finish();
        AppHost.idle();

        // Checking for updates sends the version request that the dump list must show.
        AppHost.tap(settings, "检查更新");
        AppHost.idle();
        // Once the gate is passed, one header click opens the dump list directly.
        header.performClick();
        Activity shown = AppHost.follow(settings);
        assertEquals(DebugDumpListActivity.class, shown.getClass());
        // Entries begin with the method and full URL, so a prefix match is enough.
        String versionCheck = "GET " + AppHost.server().getBaseUrl() + "api/ccwdriver/app/version";
        assertTrue(AppHost.waitFor(() -> AppHost.visibleTexts(shown).stream().anyMatch(t -> t.startsWith(versionCheck))));
    }

    @Test
    public void pushFollowsTheSignedInDriverAndKeepsItsMessages() throws Exception {
        // A fresh server keeps messages and aliases from earlier tests out of this one.
        AppHost.freshServer();
        Application app = RuntimeEnvironment.getApplication();
        Activity main = AppHost.signIn(PHONE, "123456");
        PushAgent agent = PushAgent.getInstance(app);
        // Signing in sets the push alias to this driver's id on the server.
        assertEquals("d1001", agent.getAlias());

        List<EvtPushMsg> announced = new ArrayList<>();
        // Subscribing before delivery and disposing right after means only this one message is
        // counted.
        Disposable listening = RxBus.getDefault().toObservable(EvtPushMsg.class).subscribe(announced::add);
        assertTrue(agent.deliverMessage("租金提醒", "本期租金将于3日后到期", new HashMap<>()));
        listening.dispose();
        assertEquals(1, announced.size());
        // Page 1 of size 10 holds the newest messages, so the delivered one is expected first.
        List<MessageData> stored = CarRentalApp.getInstance().getAppComponent().getDaoMgr().queryMessagePage(1, 10).blockingFirst();
        assertEquals("租金提醒", stored.get(0).getMsgTitle());
        assertEquals("本期租金将于3日后到期", stored.get(0).getMsgContent());

        // Sign-out in the settings removes the alias
        main.findViewById(R.id.setting_img).performClick();
        Activity settings = AppHost.follow(main);
        settings.findViewById(R.id.quit).performClick();
        AppHost.idle();
        // Button1 is the dialog's positive button, confirming the sign-out.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        assertTrue(AppHost.waitFor(() -> agent.getAlias() == null));
        // With the alias gone, the agent reports the message as not delivered.
        assertFalse(agent.deliverMessage("租金提醒", "签退后不再收到", new HashMap<>()));
    }

    /** Draws the pattern through the given cells (0-8, row by row) as a finger would. */
    private static void draw(LockPatternView view, int... cells) {
        // Each event shares this down time, and event times step by 50 ms, e.g. the third event at
        // start + 100.
        long start = SystemClock.uptimeMillis();
        for (int i = 0; i < cells.length; i++) {
            // Each cell sits at the centre of a third of the view: cell 5 is column 2, row 1, so x
            // = width * 5/6 and y = height * 3/6.
            float x = view.getWidth() * (2 * (cells[i] % 3) + 1) / 6f;
            float y = view.getHeight() * (2 * (cells[i] / 3) + 1) / 6f;
            // The first point presses, the last lifts and the rest move; a single cell would get
            // only a press.
            int action = i == 0 ? MotionEvent.ACTION_DOWN
                    : i == cells.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            view.dispatchTouchEvent(MotionEvent.obtain(start, start + i * 50, action, x, y, 0));
        }
    }

    /** The first shown view of the type: with this text, or, for text null, a plain clickable View. */
    private static <T extends View> T find(View view, Class<T> type, String text) {
        // Views that are not VISIBLE, whether INVISIBLE or GONE, are skipped with their whole
        // subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // With text given the view is cast to TextView, so callers must pass a TextView type; the
        // search is depth first, parent before children.
        boolean match = text == null
                ? (type != View.class || view.getClass() == View.class && view.hasOnClickListeners()) && type.isInstance(view)
                : type.isInstance(view) && text.equals(((TextView) view).getText().toString());
        if (match) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The data of one of the stand-in server's debug queries. */
    private static JsonElement debug(String path) {
        // The reply is a JSON object whose data field carries the result; a missing field gives
        // null.
        try (InputStream in = new URL(AppHost.server().getBaseUrl() + path).openStream()) {
            JsonObject reply = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            return reply.get("data");
        } catch (Exception e) {
            // Any network or parse failure fails the test as an assertion rather than an error.
            throw new AssertionError(e);
        }
    }

    /**
     * Pops every recorded service start until the queue is empty.
     */
    private static void drainServices() {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService() != null) {
            // dropped
        }
    }

    /** The parameters the system hands a job it runs: only the job id is set. */
    private static JobParameters jobParameters(int jobId) throws Exception {
        // The constructor with the most parameters is used, as its signature differs between
        // platform levels.
        Constructor<?> widest = null;
        for (Constructor<?> constructor : JobParameters.class.getDeclaredConstructors()) {
            if (widest == null || constructor.getParameterCount() > widest.getParameterCount()) {
                widest = constructor;
            }
        }
        Class<?>[] types = widest.getParameterTypes();
        Object[] args = new Object[types.length];
        boolean idSet = false;
        // The first int gets the job id, later ints 0, booleans false, and every other parameter
        // stays null; e.g. (int, Object, int, boolean) becomes (jobId, null, 0, false).
        for (int i = 0; i < types.length; i++) {
            if (types[i] == int.class) {
                args[i] = idSet ? 0 : jobId;
                idSet = true;
            } else if (types[i] == boolean.class) {
                args[i] = false;
            }
        }
        // The constructor is not public, so access is forced before calling it.
        widest.setAccessible(true);
        return (JobParameters) widest.newInstance(args);
    }

    /** Lets everything through but the process exit the app asks for. */
    private static final class NoExit extends SecurityManager {
        /**
         * Both permission checks pass everything, so only checkExit has an effect while NoExit is
         * installed.
         */
        @Override
        public void checkPermission(Permission perm) {
        }

        @Override
        public void checkPermission(Permission perm, Object context) {
        }

        @Override
        public void checkExit(int status) {
            // The status goes into the message, which the server test matches as exit 1.
            throw new SecurityException("exit " + status);
        }
    }
}
