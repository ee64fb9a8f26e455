/*
 * Wallet, withdrawal, money tree, charger and QR scan tests that sign in, reach each screen the
 * way a user would and assert on shown texts, toasts and the requests the server recorded. The
 * ways in are chained helpers: open clicks a 我的 entry, chargerList goes on through the earnings
 * screen's devices menu, and scanner opens the scan screen after granting the camera permission.
 * scan builds a QR frame with ZXing, feeds it to the scan view's camera through Robolectric's
 * camera shadow and waits until the view's spotting flag clears. tapClickable and findClickable
 * pick a button by its text, skipping hidden subtrees and views that take no clicks. One test sets
 * the push.server system property, and an @After method clears it after every test.
 */
package com.brimevex.carrental.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;
import android.content.DialogInterface;
import android.hardware.Camera;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.brimevex.carrental.AppHost;
import com.brimevex.carrental.R;
import com.brimevex.carrental.ui.activity.QrScanActivity;
import com.brimevex.carrental.ui.moneytree.BindChargerActivity;
import com.brimevex.carrental.ui.moneytree.CashOutActivity;
import com.brimevex.carrental.ui.moneytree.ChargeMoneyListActivity;
import com.brimevex.carrental.ui.moneytree.ChargerActivity;
import com.brimevex.carrental.ui.moneytree.ChargerListActivity;
import com.brimevex.carrental.ui.moneytree.MoneyTreeActivity;
import com.brimevex.carrental.ui.moneytree.MyWalletActivity;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.time.Duration;
import java.util.List;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import server.StandInServer;

/** Jobs 24-31: wallet, withdrawal, money tree, chargers, charging, earnings and the QR scan. */
@RunWith(RobolectricTestRunner.class)
public class WalletJobsTest {

    /** The user reads the screen before typing: the screen's delayed set-up (the cursor behind the prefilled amount) has run. */
    private static void settle() {
        // Runs the main looper's tasks due within the next 500 ms of Robolectric time, so set-up
        // the screen posts with a delay has run before the test types.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    @After
    public void closePushChannel() {
        // Runs after each test, failed or not, so the push URL set by one test does not reach
        // later tests in the same JVM.
        System.clearProperty("push.server");
    }

    @Test
    public void job24_walletShowsBalanceAndStatements() throws Exception {
        AppHost.freshServer();
        // The rl_4 entry on the main screen opens the wallet.
        Activity wallet = open(AppHost.signIn("13800138000", "123456"), R.id.rl_4);
        assertTrue(wallet instanceof MyWalletActivity);
        List<String> texts = AppHost.visibleTexts(wallet);
        assertTrue(texts.toString(), texts.contains("356.80"));
        // Statement amounts are shown signed, so both directions must appear.
        assertTrue(texts.toString(), texts.contains("+136.80") && texts.contains("-100.00") && texts.contains("推荐奖励"));
    }

    @Test
    public void job25_withdrawalLowersBalanceAndAddsStatement() throws Exception {
        AppHost.freshServer();
        Activity wallet = open(AppHost.signIn("13800138000", "123456"), R.id.rl_4);
        // Tapping the wallet's withdrawal text opens the withdrawal screen.
        Activity cashOut = AppHost.follow(AppHost.tap(wallet, "提现"));
        assertTrue(cashOut instanceof CashOutActivity);
        // The amount field is prefilled with the whole balance.
        assertEquals("356.80", ((TextView) cashOut.findViewById(R.id.input_edit)).getText().toString());
        // Settling first keeps the delayed cursor set-up from running after the new amount is
        // typed.
        settle();
        ((TextView) cashOut.findViewById(R.id.input_edit)).setText("56.8");
        // The same text is also the screen's title, so only a clickable view with it is tapped.
        tapClickable(cashOut, "提现");
        AppHost.waitFor(cashOut::isFinishing);
        // showedToast checks every toast shown, not only the latest one.
        assertTrue(ShadowToast.showedToast("提现成功"));
        // 356.80 less 56.80 leaves 300.00, and the wallet's statements gain a -56.80 entry.
        AppHost.waitFor(() -> AppHost.visibleTexts(wallet).contains("300.00"));
        List<String> texts = AppHost.visibleTexts(wallet);
        assertTrue(texts.toString(), texts.contains("300.00") && texts.contains("-56.80"));
    }

    @Test
    public void cashOutNeedsBalanceAboveZero() throws Exception {
        // The second account's seed balance is zero.
        Activity wallet = open(AppHost.signIn("13900139000", "654321"), R.id.rl_4);
        // contains needs an entry equal to the text, so a longer amount does not match.
        AppHost.waitFor(() -> AppHost.visibleTexts(wallet).contains("0.00"));
        AppHost.tap(wallet, "提现");
        // With no balance the tap only shows a toast.
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        // follow returning the wallet itself shows that no new screen was started.
        assertEquals(wallet, AppHost.follow(wallet));
    }

    @Test
    public void cashOutAmountMustParseAboveZeroAndFitTheBalance() throws Exception {
        Activity wallet = open(AppHost.signIn("13800138000", "123456"), R.id.rl_4);
        AppHost.waitFor(() -> AppHost.visibleTexts(wallet).contains("提现"));
        Activity cashOut = AppHost.follow(AppHost.tap(wallet, "提现"));
        TextView amount = cashOut.findViewById(R.id.input_edit);
        // The button is found before editing so its enabled state can be read after each change.
        View submit = findClickable(cashOut.getWindow().getDecorView(), "提现");
        settle();
        // An amount of zero must leave the button disabled.
        amount.setText("0");
        AppHost.idle();
        assertTrue(!submit.isEnabled());
        // An amount above the balance keeps the button enabled; the refusal comes back as a toast
        // after the click.
        amount.setText("99999");
        AppHost.idle();
        submit.performClick();
        assertTrue(AppHost.waitFor(() -> ShadowToast.showedToast("提现失败")));
        // A failed withdrawal leaves the screen open.
        assertTrue(!cashOut.isFinishing());
    }

    /** Job 30 through job 26: the money tree leads to the earnings when chargers are bound. */
    @Test
    public void job30_earningsListShowsChargeOrders() throws Exception {
        // The rl_5 entry opens the money tree, whose link to the earnings shows once bound
        // chargers load.
        Activity tree = open(AppHost.signIn("13800138000", "123456"), R.id.rl_5);
        assertTrue(tree instanceof MoneyTreeActivity);
        AppHost.waitFor(() -> AppHost.visibleTexts(tree).contains("查看收益"));
        Activity earnings = AppHost.follow(AppHost.tap(tree, "查看收益"));
        assertTrue(earnings instanceof ChargeMoneyListActivity);
        AppHost.waitFor(() -> AppHost.visibleTexts(earnings).contains("+0.90"));
        List<String> texts = AppHost.visibleTexts(earnings);
        // The earnings list shows each charge order's signed amount and time.
        assertTrue(texts.toString(), texts.contains("+0.90") && texts.contains("+1.20") && texts.contains("2026-12-05 20:15:00"));
    }

    @Test
    public void job28_unbindingAfterConfirmRemovesTheCharger() throws Exception {
        AppHost.freshServer();
        // The charger list is reached through the money tree and earnings screens.
        Activity list = chargerList(AppHost.signIn("13800138000", "123456"));
        AppHost.waitFor(() -> AppHost.visibleTexts(list).contains("861234567890123"));
        // Unbinding asks for confirmation first; the dialog's positive button confirms it.
        AppHost.tap(list, "解绑");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The wait ends when the IMEI has left the list, after the server has removed the binding.
        AppHost.waitFor(() -> !AppHost.visibleTexts(list).contains("861234567890123"));
        assertTrue(ShadowToast.showedToast("设备解绑成功"));
        assertTrue(AppHost.visibleTexts(list).toString(), !AppHost.visibleTexts(list).contains("861234567890123"));
    }

    /** Job 27, and job 31 as its last step: scanning the code of an own (just bound) charger opens it. */
    @Test
    public void job27_31_bindByTypedImeiThenItsCodeOpensIt() throws Exception {
        AppHost.freshServer();
        Activity main = AppHost.signIn("13800138000", "123456");
        Activity list = chargerList(main);
        // The list's add menu item opens the bind screen.
        shadowOf(list).clickMenuItem(R.id.action_add);
        Activity bind = AppHost.follow(list);
        assertTrue(bind instanceof BindChargerActivity);
        ((TextView) bind.findViewById(R.id.input_edit)).setText("861234567890789");
        // The clickable button is chosen over any title with the same text.
        tapClickable(bind, "绑定");
        AppHost.waitFor(bind::isFinishing);
        assertTrue(ShadowToast.showedToast("设备绑定成功"));
        // Closing the bind screen reloads the list, which must now show the new IMEI.
        AppHost.waitFor(() -> AppHost.visibleTexts(list).contains("861234567890789"));
        assertTrue(AppHost.visibleTexts(list).contains("861234567890789"));
        // A URL whose query carries the now-bound IMEI opens that charger's screen.
        Activity charger = AppHost.follow(scan(scanner(main), "http://qr.example/c?imei=861234567890789"));
        assertTrue(charger instanceof ChargerActivity);
        assertTrue(AppHost.waitFor(() -> AppHost.visibleTexts(charger).contains("861234567890789")));
    }

    @Test
    public void job27_scanInBindScreenFillsImei() throws Exception {
        Activity list = chargerList(AppHost.signIn("13800138000", "123456"));
        shadowOf(list).clickMenuItem(R.id.action_add);
        Activity bind = AppHost.follow(list);
        // The permission is granted before the icon is tapped, so the scan screen opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        bind.findViewById(R.id.scan_image).performClick();
        Activity scanner = AppHost.follow(bind);
        assertTrue(scanner instanceof QrScanActivity);
        // Scanning a bare IMEI text on the bind screen's scanner finishes it with a result.
        scan(scanner, "imei=861234567890789");
        assertTrue(scanner.isFinishing());
        // The bind screen's pending for-result start is removed and answered with the scanner's
        // result code and intent.
        shadowOf(bind).receiveResult(shadowOf(bind).getNextStartedActivityForResult().intent,
                shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        AppHost.idle();
        // The IMEI from the code fills the input field.
        assertEquals("861234567890789", ((TextView) bind.findViewById(R.id.input_edit)).getText().toString());
    }

    @Test
    public void job29_chargeStartsAndStopsWithPushedStatus() throws Exception {
        // The server handle is kept to read the charge request it recorded.
        StandInServer server = AppHost.freshServer();
        // The push channel is pointed at this server's push path so status changes reach the
        // charger screen.
        System.setProperty("push.server", server.getBaseUrl() + "push/");
        Activity list = chargerList(AppHost.signIn("13800138000", "123456"));
        AppHost.waitFor(() -> AppHost.visibleTexts(list).contains("861234567890123"));
        Activity charger = AppHost.follow(AppHost.tap(list, "861234567890123"));
        assertTrue(charger instanceof ChargerActivity);
        AppHost.waitFor(() -> AppHost.visibleTexts(charger).contains("空闲中"));
        // The manufacturer and model are set on the shadow Build before charging starts, and the
        // request's brand and serials fields must echo them.
        ShadowBuild.setManufacturer("OPPO");
        ShadowBuild.setModel("PCAM00");
        AppHost.tap(charger, "TypeC");
        // The two-minute fast option is what sends inter 2 in the request checked below.
        AppHost.tap(charger, "快冲2分钟");
        assertTrue(AppHost.visibleTexts(charger).toString(),
                AppHost.waitFor(() -> AppHost.visibleTexts(charger).contains("充电中")));
        JsonObject request = server.getChargeRequest("861234567890123");
        assertEquals(2, request.get("inter").getAsInt());
        assertEquals("OPPO", request.get("brand").getAsString());
        assertEquals("PCAM00", request.get("serials").getAsString());
        assertTrue(request.get("vooc").getAsBoolean());
        AppHost.tap(charger, "结束充电");
        // Ending the charge brings the charger back to idle, with a toast.
        assertTrue(AppHost.waitFor(() -> AppHost.visibleTexts(charger).contains("空闲中")));
        assertTrue(ShadowToast.showedToast("已结束充电"));
    }

    @Test
    public void scanTellsBlueUnboundOccupiedAndOtherCodesApart() throws Exception {
        AppHost.freshServer();
        Activity main = AppHost.signIn("13800138000", "123456");
        // A code with the blue prefix opens the earnings list.
        assertTrue(AppHost.follow(scan(scanner(main), "blue=861234567890123")) instanceof ChargeMoneyListActivity);
        // An IMEI not yet bound opens the bind screen with the IMEI filled in.
        Activity bind = AppHost.follow(scan(scanner(main), "imei=861234567890789"));
        assertTrue(bind instanceof BindChargerActivity);
        assertEquals("861234567890789", ((TextView) bind.findViewById(R.id.input_edit)).getText().toString());
        scan(scanner(main), "imei=861234567890456");
        // The conditions run in order, so a missing dialog or message view ends the check before
        // getText.
        assertTrue(AppHost.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(android.R.id.message) != null
                && "该设备已被占用".equals(((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString())));
        // Text that matches no known form is shown as a toast of itself.
        scan(scanner(main), "hello");
        assertTrue(ShadowToast.showedToast("hello"));
    }

    // ---- the user's ways in ------------------------------------------------------------------

    private static Activity open(Activity main, int itemId) throws Exception {
        // Clicks the given item on the main screen and returns the activity it started.
        main.findViewById(itemId).performClick();
        return AppHost.follow(main);
    }

    /** 我的 → 摇钱树 → 查看收益 → 设备. */
    private static Activity chargerList(Activity main) throws Exception {
        // Each step waits for the link text before tapping, since the money tree shows it after
        // its data loads.
        Activity tree = open(main, R.id.rl_5);
        AppHost.waitFor(() -> AppHost.visibleTexts(tree).contains("查看收益"));
        Activity earnings = AppHost.follow(AppHost.tap(tree, "查看收益"));
        shadowOf(earnings).clickMenuItem(R.id.action_devices);
        Activity list = AppHost.follow(earnings);
        assertTrue(list instanceof ChargerListActivity);
        return list;
    }

    /** 我的 → the scan icon, with the camera permission granted. */
    private static Activity scanner(Activity main) throws Exception {
        // Granting the camera permission before the tap lets the scan screen open its camera.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        main.findViewById(R.id.img_scan).performClick();
        Activity scanner = AppHost.follow(main);
        assertTrue(scanner instanceof QrScanActivity);
        return scanner;
    }

    /** Shows the scanner's camera a QR code of the text: one preview frame, as the camera delivers it. */
    private static Activity scan(Activity scanner, String text) throws Exception {
        // The view's private camera field is read by reflection to reach the camera the scanner
        // opened.
        QRCodeView view = scanner.findViewById(R.id.zxingview);
        Field field = QRCodeView.class.getDeclaredField("camera");
        field.setAccessible(true);
        Camera camera = (Camera) field.get(view);
        Camera.Size size = camera.getParameters().getPreviewSize();
        // The code takes three quarters of the shorter side; a 640x480 preview gives side 360,
        // left 140, top 60 and a frame of 460800 bytes.
        int side = Math.min(size.width, size.height) * 3 / 4;
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side);
        // width*height*3/2 is the size of a 4:2:0 frame; only the first width*height bytes, the
        // luma plane, are drawn on.
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        // The frame is filled with the same value used for unset modules, so the code sits centred
        // on an even background.
        Arrays.fill(frame, (byte) 0xC8);
        int left = (size.width - side) / 2, top = (size.height - side) / 2;
        for (int y = 0; y < side; y++) {
            for (int x = 0; x < side; x++) {
                // A set module gets 0x10 and every other pixel 0xC8, so the code is dark on a
                // light field.
                frame[(top + y) * size.width + left + x] = code.get(x, y) ? (byte) 0x10 : (byte) 0xC8;
            }
        }
        // The frame goes through the preview callback the scan view registered, as a real camera
        // frame would.
        shadowOf(camera).invokePreviewCallback(frame);
        // The scan is treated as handled once the view's spotting flag clears; waitFor's result is
        // not asserted here.
        AppHost.waitFor(() -> !isScanning(view));
        return scanner;
    }

    /**
     * Reads the scan view's private spotting flag by reflection.
     */
    private static boolean isScanning(QRCodeView view) {
        try {
            Field spotting = QRCodeView.class.getDeclaredField("spotting");
            spotting.setAccessible(true);
            return (boolean) spotting.get(view);
        } catch (ReflectiveOperationException e) {
            // A missing field or denied access becomes an AssertionError, so the test fails at
            // once.
            throw new AssertionError(e);
        }
    }

    /** Taps the clickable view with this text (a screen's button, not its title). */
    private static void tapClickable(Activity activity, String text) throws Exception {
        // The search starts at the decor view so the whole window is covered.
        View button = findClickable(activity.getWindow().getDecorView(), text);
        assertTrue("no button " + text, button != null);
        button.performClick();
        AppHost.idle();
    }

    private static View findClickable(View view, String text) {
        // A view that is INVISIBLE or GONE prunes its whole subtree, so a hidden button is never
        // found.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Only a clickable TextView, Button included, whose whole text equals the given text
        // matches.
        if (view instanceof TextView && view.isClickable() && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findClickable(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // null lets tapClickable fail with the button's text in the message.
        return null;
    }
}
