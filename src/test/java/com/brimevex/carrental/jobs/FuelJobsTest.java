/*
 * Robolectric tests that drive the fuel tab the way a user would. Each test signs in and, where it
 * needs a position, plants a simulated GPS fix before opening the tab. It then taps through
 * screens with AppHost helpers and checks visible texts, toasts, started intents and replies from
 * the test server. The constants LAT/LNG feed both placeDevice and metres, so each expected
 * distance label is computed from the same point the device reports. The private helpers at the
 * end walk view trees and send raw HTTP requests to the server.
 */
package com.brimevex.carrental.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brimevex.carrental.AppHost;
import com.brimevex.carrental.R;
import com.brimevex.carrental.ui.activity.MainActivity;
import com.brimevex.carrental.ui.supply.GasStationActivity;
import com.brimevex.carrental.ui.supply.GasStationListActivity;
import com.brimevex.carrental.ui.supply.OrderListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Locale;

/**
 * Jobs 14-17: the 加油 tab's nearest station for the device's position and the picked oil, the
 * station list, paying at a pump through the web container, and the fuel orders.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class FuelJobsTest {
    /** A fix about 130 m from 中石化文三路站 (30.2779, 120.1376), as the phone's GPS gives it. */
    private static final double LAT = 30.2790, LNG = 120.1380;

    @Test
    public void fuelTabShowsNearestStationForPositionAndPickedOil() throws Exception {
        // The fix has to exist before fuelTab opens the tab; the test with no position disables
        // the providers at this same point instead.
        placeDevice(LAT, LNG);
        Activity main = fuelTab();
        // Polls until the station name appears, and only then snapshots the texts, so that the
        // other card fields are read in the same state.
        assertTrue(AppHost.waitFor(() -> AppHost.visibleTexts(main).contains("中石化文三路站")));
        List<String> texts = AppHost.visibleTexts(main);
        assertTrue(texts.toString(), texts.containsAll(List.of("92#", "杭州市西湖区文三路398号", "7.05",
                "优惠0.40元", metres(30.2779, 120.1376))));

        // 柴油 0#: 文三路 sells none, so the nearest that does is 秋涛路 with its diesel price
        AppHost.tap(main, "92#");
        // Waits both for a dialog and for a visible "0#" entry inside it, since the picker may
        // show before its options are laid out.
        assertTrue(AppHost.waitFor(() -> ShadowDialog.getLatestDialog() != null && find(dialogRoot(), "0#") != null));
        click(find(dialogRoot(), "0#"));
        assertTrue(AppHost.waitFor(() -> AppHost.visibleTexts(main).contains("中油秋涛路加油站")));
        texts = AppHost.visibleTexts(main);
        assertTrue(texts.toString(), texts.containsAll(List.of("0#", "6.80", "优惠0.32元",
                metres(30.2523, 120.1936))));

        // navigation to that station: no map app says so; an installed one gets its point
        main.findViewById(R.id.img_navigation).performClick();
        // With no activity able to handle a geo: view intent, the tap only raises this toast.
        assertEquals("未安装地图应用", ShadowToast.getTextOfLatestToast());
        android.content.ComponentName maps = new android.content.ComponentName("com.example.maps", "com.example.maps.Route");
        android.content.IntentFilter geo = new android.content.IntentFilter(android.content.Intent.ACTION_VIEW);
        geo.addCategory(android.content.Intent.CATEGORY_DEFAULT);
        geo.addDataScheme("geo");
        shadowOf(main.getPackageManager()).addActivityIfNotPresent(maps);
        shadowOf(main.getPackageManager()).addIntentFilterForActivity(maps, geo);
        main.findViewById(R.id.img_navigation).performClick();
        android.content.Intent navigation = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The geo point must be the diesel station's coordinates from the previous step, not those
        // of the first card.
        assertTrue(String.valueOf(navigation), navigation.getDataString().startsWith("geo:30.2523,120.1936"));
    }

    @Test
    public void fuelTabWithoutPositionSaysSo() throws Exception {
        ShadowLocationManager locations = shadowOf(locationManager());
        // Both providers are turned off, so no fix can be delivered and the tab falls back to the
        // toast awaited below.
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        locations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        fuelTab();
        assertTrue(AppHost.waitFor(() -> "未获取到位置，请检测网络或定位设置".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void moreStationsListsThoseNearThePositionNearestFirst() throws Exception {
        placeDevice(LAT, LNG);
        Activity main = fuelTab();
        assertTrue(AppHost.waitFor(() -> AppHost.visibleTexts(main).contains("中石化文三路站")));
        main.findViewById(R.id.rl_more_location).performClick();
        Activity list = AppHost.follow(main);
        assertEquals(GasStationListActivity.class, list.getClass());
        assertTrue(AppHost.waitFor(() -> AppHost.visibleTexts(list).contains("壳牌江南大道站")));
        List<String> texts = AppHost.visibleTexts(list);
        // within 20 km, nearest first; 萧山 (28 km) and 宁波 are out
        int near = texts.indexOf("中石化文三路站"), mid = texts.indexOf("中油秋涛路加油站"), far = texts.indexOf("壳牌江南大道站");
        // indexOf gives -1 for a missing name, so near >= 0 together with near < mid < far also
        // proves that the other two names are present.
        assertTrue(texts.toString(), near >= 0 && near < mid && mid < far);
        assertTrue(texts.toString(), !texts.contains("中油萧山机场路站") && !texts.contains("中石化宁波环城北路站"));
        // 文三路 92#: official 7.45, paid 7.05
        assertTrue(texts.toString(), texts.containsAll(List.of("原价", "7.45", "优惠价", "7.05元", "已降0.40", metres(30.2779, 120.1376))));
    }

    @Test
    public void stationPaysAtPickedPumpInWebContainer() throws Exception {
        placeDevice(LAT, LNG);
        Activity main = fuelTab();
        assertTrue(AppHost.waitFor(() -> AppHost.visibleTexts(main).contains("中石化文三路站")));
        Activity station = AppHost.follow(AppHost.tap(main, "去加油"));
        assertEquals(GasStationActivity.class, station.getClass());
        // "98#" is awaited as a sign that the station's oil list has loaded before the snapshot is
        // taken.
        assertTrue(AppHost.waitFor(() -> AppHost.visibleTexts(station).contains("98#")));
        List<String> texts = AppHost.visibleTexts(station);
        assertTrue(texts.toString(), texts.containsAll(List.of("中石化文三路站", metres(30.2779, 120.1376), "汽油", "92#", "95#", "1", "2", "7.05")));

        AppHost.tap(station, "95#");
        assertTrue(AppHost.waitFor(() -> AppHost.visibleTexts(station).contains("7.48")));
        // "4" picks gun 4, which must appear in the pay page's "4号枪 95# ￥7.48/L" line.
        AppHost.tap(station, "4");
        Activity web = AppHost.follow(AppHost.tap(station, "去支付"));
        assertEquals("com.brimevex.carrental.ui.mall.CustomNavigationActivity", web.getClass().getName());
        String url = web.getIntent().getStringExtra("url");
        assertTrue(url, url.startsWith(AppHost.server().getBaseUrl() + "h5/gasPay?ticket="));
        // The web container must load exactly the ticket URL it was handed in its intent.
        assertEquals(url, shadowOf((android.webkit.WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
        String page = http(url, null);
        assertTrue(page, page.contains("4号枪 95# ￥7.48/L"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void orderListPagesThroughOrders() throws Exception {
        placeDevice(LAT, LNG);
        Activity main = fuelTab();
        assertTrue(AppHost.waitFor(() -> AppHost.visibleTexts(main).contains("中石化文三路站")));
        // eight orders placed on the pay page of gun 1 (92# at 7.05): with the three seeded, 11 in all
        Activity station = AppHost.follow(AppHost.tap(main, "去加油"));
        assertTrue(AppHost.waitFor(() -> AppHost.visibleTexts(station).contains("98#")));
        // Each pass opens the pay page for the default gun and posts its ticket query plus an
        // amount of 100 + i to the path without the query. For example, i = 8 posts amount=108,
        // the "108.00" awaited later. Finishing the web screen returns to the station so the next
        // tap lands there.
        for (int i = 1; i <= 8; i++) {
            Activity web = AppHost.follow(AppHost.tap(station, "去支付"));
            String url = web.getIntent().getStringExtra("url");
            http(url.substring(0, url.indexOf('?')), url.substring(url.indexOf('?') + 1) + "&amount=" + (100 + i));
            web.finish();
        }

        main.findViewById(R.id.rl_order).performClick();
        Activity orders = AppHost.follow(main);
        assertEquals(OrderListActivity.class, orders.getClass());
        boolean shown = AppHost.waitFor(() -> AppHost.visibleTexts(orders).contains("108.00"));
        assertTrue(AppHost.visibleTexts(orders).toString(), shown);
        // the user flings to the end of page 1; page 2 (rows 11-) holds the oldest seeded order
        androidx.recyclerview.widget.RecyclerView recycler = findRecycler(orders.getWindow().getDecorView());
        // Each poll flings 5000 px down and advances the looper one second, repeating until the
        // oldest seeded order's row is drawn.
        assertTrue(AppHost.waitFor(() -> {
            recycler.smoothScrollBy(0, 5000);
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            return AppHost.visibleTexts(orders).contains("26.74L 95# 中石化文三路站");
        }));
    }

    // ---- the user's hands and the device ---------------------------------------------------------

    private static Activity fuelTab() throws Exception {
        Activity main = AppHost.signIn("13800138000", "123456");
        assertEquals(MainActivity.class, main.getClass());
        return AppHost.tap(main, "加油");
    }

    private static LocationManager locationManager() {
        return (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * Enables only the GPS provider and feeds it one fix at the given point, stamped with the
     * current time.
     */
    private static void placeDevice(double lat, double lng) {
        ShadowLocationManager locations = shadowOf(locationManager());
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        fix.setTime(System.currentTimeMillis());
        locations.simulateLocation(fix);
    }

    /** The distance the card shows for a station at this point, from the device's fix. */
    private static String metres(double lat, double lng) {
        // Haversine distance on a 6,371,000 m sphere. For the 文三路 station, dLat = -0.0011° gives
        // about 122 m and dLng = -0.0004° gives about 38 m after the cosine, so about 128 m.
        double dLat = Math.toRadians(lat - LAT), dLng = Math.toRadians(lng - LNG);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(LAT)) * Math.cos(Math.toRadians(lat)) * Math.pow(Math.sin(dLng / 2), 2);
        // Math.round returns a long, so m holds whole metres.
        float m = Math.round(2 * 6_371_000 * Math.asin(Math.sqrt(a)));
        // Below 1000 the label is whole metres, for example "128m". Otherwise it is one decimal of
        // km: 秋涛路 at about 6110 m gives "6.1km". Locale.CHINA keeps '.' as the decimal point.
        return m < 1000 ? Math.round(m) + "m" : String.format(Locale.CHINA, "%.1fkm", m / 1000);
    }

    /**
     * Searches start from the decor view of the most recently shown dialog.
     */
    private static View dialogRoot() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog.getWindow().getDecorView();
    }

    private static void click(View view) throws Exception {
        // Climbs from the matched text to its nearest clickable ancestor, since the row rather
        // than the label usually takes the click. It stops at the root when the parent is no
        // longer a View.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        AppHost.idle();
    }

    /**
     * Depth-first search in child order for the first TextView whose trimmed text equals the given
     * text. Any subtree that is not VISIBLE is skipped whole, so hidden copies never match.
     */
    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Depth-first search returning the first RecyclerView found, or null if the tree has none.
     */
    private static androidx.recyclerview.widget.RecyclerView findRecycler(View view) {
        if (view instanceof androidx.recyclerview.widget.RecyclerView) {
            return (androidx.recyclerview.widget.RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                androidx.recyclerview.widget.RecyclerView found = findRecycler(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** GET, or POST of a form body, as the web page does; returns the reply's body. */
    private static String http(String url, String form) throws Exception {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
        // A null form sends a plain GET. Otherwise setDoOutput turns the request into a POST with
        // a URL-encoded UTF-8 body.
        if (form != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            c.getOutputStream().write(form.getBytes("UTF-8"));
        }
        // For status 400 and above the error stream is read, so the server's error body is
        // returned instead of an exception being thrown.
        try (java.io.InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            return new String(in.readAllBytes(), "UTF-8");
        }
    }
}
