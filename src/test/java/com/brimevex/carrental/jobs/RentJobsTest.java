/*
 * Rent tests that sign in, open the 我的 tab and walk from its entries to bills, pay screens,
 * contracts, the notarisation web page and traffic violations, asserting on the shown texts. myTab
 * waits for a given text on the tab, and the two open overloads click or tap, follow the new
 * activity, check its exact class and wait for a text on it. orders and channelPaid talk to the
 * server's debug/pay endpoint over plain HTTP to read the pay orders of a contract and to mark one
 * paid. payScreen and returnResult play the system's part: start the activity the app asked for,
 * then hand its result code and intent back to the caller. The tests that change payments call
 * AppHost.freshServer first.
 */
package com.brimevex.carrental.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import androidx.appcompat.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.brimevex.carrental.AppHost;
import com.brimevex.carrental.R;
import com.brimevex.carrental.ui.activity.ContractsActivity;
import com.brimevex.carrental.ui.activity.PayOrderActivity;
import com.brimevex.carrental.ui.activity.PaymentGroupActivity;
import com.brimevex.carrental.ui.activity.PaymentRecordActivity;
import com.brimevex.carrental.ui.activity.RentPaymentDetailActivity;
import com.brimevex.carrental.ui.activity.RentReceiveDetailActivity;
import com.brimevex.carrental.ui.activity.TrafficViolationDetailActivity;
import com.brimevex.carrental.ui.activity.TrafficViolationListActivity;
import com.brimevex.carrental.ui.activity.TrafficViolationSummaryActivity;
import com.brimevex.carrental.ui.mall.CustomNavigationActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * The rent jobs (18-23) from the launcher: the 我的 dashboard, rent bills and their payments,
 * paying a bill with the pay stand-ins (which leave it unpaid) and reconciling, contracts,
 * notarisation and traffic violations, all against the stand-in server's seed data.
 */
@RunWith(RobolectricTestRunner.class)
public class RentJobsTest {

    /** Signs in, opens the 我的 tab and waits for the server's dashboard figures. */
    private static Activity myTab(String phone, String password, String rentDue) throws Exception {
        // The rentDue argument is any text the tab must show before the helper returns, so tests
        // pass whichever dashboard figure they rely on as a readiness marker.
        Activity main = AppHost.signIn(phone, password);
        AppHost.tap(main, "我的");
        assertTrue(AppHost.visibleTexts(main).toString(),
                AppHost.waitFor(() -> AppHost.visibleTexts(main).contains(rentDue)));
        return main;
    }

    /** The screen a click on the view opens, once it shows the text. */
    private static Activity open(View view, Class<? extends Activity> screen, String shows) throws Exception {
        // Clicks the view and returns the activity that follow reports next, after checking its
        // exact class and waiting for the given text.
        view.performClick();
        // The cast makes the null argument pick the overload of follow that takes an Activity.
        Activity next = AppHost.follow((Activity) null);
        // Class equality is exact, so a subclass of the expected screen fails.
        assertEquals(AppHost.visibleTexts(next).toString(), screen, next.getClass());
        assertTrue(AppHost.visibleTexts(next).toString(), AppHost.waitFor(() -> AppHost.visibleTexts(next).contains(shows)));
        return next;
    }

    /**
     * Same checks as above, but the screen is reached by tapping a text, and tap's return value is
     * what follow starts from.
     */
    private static Activity open(Activity from, String tapText, Class<? extends Activity> screen, String shows) throws Exception {
        Activity next = AppHost.follow(AppHost.tap(from, tapText));
        assertEquals(AppHost.visibleTexts(next).toString(), screen, next.getClass());
        assertTrue(AppHost.visibleTexts(next).toString(), AppHost.waitFor(() -> AppHost.visibleTexts(next).contains(shows)));
        return next;
    }

    /** The server's orders for a contract (its debug view of the pay channels). */
    private static JsonArray orders(String contractId) throws Exception {
        // The path is appended without a leading slash, so the base URL must end with one.
        HttpURLConnection c = (HttpURLConnection) new URL(AppHost.server().getBaseUrl() + "debug/pay?orderId=" + contractId).openConnection();
        // try-with-resources closes the stream; HttpURLConnection throws on an error status before
        // any body is parsed, and the reply must be an object with a data array.
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8))
                    .getAsJsonObject().getAsJsonArray("data");
        }
    }

    /** The pay channel reports an order paid, as its notification to the server would. */
    private static void channelPaid(String orderNo) throws Exception {
        // Reports the order number paid by a POST with an empty body.
        HttpURLConnection c = (HttpURLConnection) new URL(AppHost.server().getBaseUrl() + "debug/pay?orderNo=" + orderNo).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        // Closing the output stream with no bytes sends the POST; the 200 check then reads the
        // reply status.
        c.getOutputStream().close();
        assertEquals(200, c.getResponseCode());
    }

    /**
     * Collects every TextView's text under the dialog's decor view, with buttons included since
     * Button is a TextView.
     */
    private static List<String> texts(android.app.Dialog dialog) {
        List<String> texts = new java.util.ArrayList<>();
        collect(dialog.getWindow().getDecorView(), texts);
        return texts;
    }

    /**
     * Depth-first in child order; a view is recorded before its children, so the list follows the
     * layout's order.
     */
    private static void collect(View view, List<String> texts) {
        if (view instanceof android.widget.TextView) {
            texts.add(((android.widget.TextView) view).getText().toString());
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collect(((android.view.ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** Starts the pay screen the app asks for, as the system would. */
    private static Activity payScreen() throws Exception {
        // peek leaves the recorded start in place while waiting; getNextStartedActivity below then
        // removes it, so a later call sees only newer starts.
        assertTrue(AppHost.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        return AppHost.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** Hands the pay screen's answer back to the activity that started it for a result. */
    private static void returnResult(Activity caller, Activity payScreen) {
        // The pay screen's own intent goes with its result, standing in for the request the caller
        // made.
        shadowOf(caller).receiveResult(payScreen.getIntent(), shadowOf(payScreen).getResultCode(), shadowOf(payScreen).getResultIntent());
    }

    @Test
    public void job18_dashboardShowsTheMonthsRentContractsAndViolations() throws Exception {
        // A fresh server means the seeded bill figures below are unchanged by earlier tests.
        AppHost.freshServer();
        Activity main = myTab("13800138000", "123456", "本月待还￥9,600.00");

        // Phone number, contract count and violation count come from the server's dashboard data.
        List<String> texts = AppHost.visibleTexts(main);
        assertTrue(texts.toString(), texts.contains("13800138000"));
        assertTrue(texts.toString(), texts.contains("2个合同"));
        assertTrue(texts.toString(), texts.contains("2个未处理违章"));
    }

    @Test
    public void job19_billsInstalmentsDetailAndOnePayment() throws Exception {
        AppHost.freshServer();
        Activity main = myTab("13800138000", "123456", "本月待还￥9,600.00");

        // The rl_1 entry opens the bill groups; the plate text is the readiness marker.
        Activity groups = open(main.findViewById(R.id.rl_1), PaymentGroupActivity.class, "浙A3K7Q2");
        assertTrue(AppHost.visibleTexts(groups).toString(), AppHost.visibleTexts(groups).contains("2026-10-15 10/24期"));
        // Each step reuses the previous screen and passes the next screen's class and a text that
        // shows its data arrived.
        Activity records = open(groups, "查看缴费记录", PaymentRecordActivity.class, "1/24期");
        assertTrue(AppHost.visibleTexts(records).contains("已付清"));
        Activity detail = open(records, "1/24期", RentReceiveDetailActivity.class, "浙A3K7Q2(李建国)");
        assertTrue(AppHost.visibleTexts(detail).containsAll(List.of("1/24", "付款到期日期: 2026-01-15 00:00:00", "已还记录", "微信")));
        // The payment screen is reached by tapping the due-date text on the bill detail.
        Activity payment = open(detail, "2026-01-15 00:00:00", RentPaymentDetailActivity.class, "PO202601153001");
        assertTrue(AppHost.visibleTexts(payment).containsAll(List.of("3,200.00", "微信")));
    }

    @Test
    public void job20_payingLeavesTheBillUnpaidUntilReconciled() throws Exception {
        AppHost.freshServer();
        Activity main = myTab("13800138000", "123456", "本月待还￥9,600.00");
        Activity groups = open(main.findViewById(R.id.rl_1), PaymentGroupActivity.class, "2026-10-15 10/24期");
        Activity bill = open(groups, "2026-10-15 10/24期", RentReceiveDetailActivity.class, "浙A3K7Q2(李建国)");
        List<String> unpaid = AppHost.visibleTexts(bill);
        // An unpaid bill shows its amount and the empty-bill text where its payments would be
        // listed.
        assertTrue(unpaid.toString(), unpaid.containsAll(List.of("10/24", "付款到期日期: 2026-10-15 00:00:00", "3,200.00", "暂无账单")));
        // Tapping that text on the bill opens PayOrderActivity, whose channel list must be shown.
        Activity pay = open(bill, "查看合同", PayOrderActivity.class, "微信支付");
        assertTrue(AppHost.visibleTexts(pay).contains("确认支付 ￥3200.00"));
        assertTrue(AppHost.visibleTexts(pay).containsAll(List.of("支付宝支付", "建行支付", "微信支付")));

        // Submitting asks for a pay screen; payScreen starts it and its result is handed back to
        // the pay order screen.
        pay.findViewById(R.id.submit_button).performClick();
        returnResult(pay, payScreen());
        AppHost.idle();
        // The latest dialog is the one the cancelled result raised; the cast needs it to be the
        // androidx AlertDialog.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The failure message prints the pay screen's texts, while the check itself is on the
        // dialog's collected texts.
        assertTrue(AppHost.visibleTexts(pay).toString(), texts(dialog).containsAll(List.of("支付被用户取消了", "放弃", "继续支付")));
        // The negative button gives up the payment, which must finish the pay screen and show the
        // cancellation toast.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppHost.idle();
        assertTrue(pay.isFinishing());
        assertEquals("您已取消此次交易！", ShadowToast.getTextOfLatestToast());
        JsonArray orders = orders("k3001");
        // One order exists for the contract and it is still not paid, so the bill stays unpaid.
        assertEquals(1, orders.size());
        assertEquals("NOTPAY", orders.get(0).getAsJsonObject().get("status").getAsString());
        assertEquals("WEIXIN", orders.get(0).getAsJsonObject().get("channel").getAsString());

        // The channel later reports the order paid; reconciling books it and the bills reload.
        channelPaid(orders.get(0).getAsJsonObject().get("orderNo").getAsString());
        // Reopening the pay screen now offers the reconcile link, which is the text waited for.
        Activity again = open(bill, "查看合同", PayOrderActivity.class, "已支付？点此核对");
        AppHost.tap(again, "已支付？点此核对");
        // Reconciling closes the pay screen once the server has booked the order.
        assertTrue(AppHost.waitFor(again::isFinishing));
        // The earlier groups screen reloads: the paid period is gone and the next period is
        // listed.
        assertTrue(AppHost.visibleTexts(groups).toString(),
                AppHost.waitFor(() -> !AppHost.visibleTexts(groups).contains("2026-10-15 10/24期")
                        && AppHost.visibleTexts(groups).contains("2026-11-15 11/24期")));
    }

    @Test
    public void job20_payMethodsFollowTheirOwnFlags() throws Exception {
        AppHost.freshServer();
        // A second account, whose seed data enables only one pay channel.
        Activity main = myTab("13900139000", "654321", "本月待还￥2,600.00");
        Activity groups = open(main.findViewById(R.id.rl_1), PaymentGroupActivity.class, "浙B6F20T");
        Activity bill = open(groups, "2026-12-20 10/12期", RentReceiveDetailActivity.class, "浙B6F20T(王海)");
        Activity pay = open(bill, "查看合同", PayOrderActivity.class, "建行支付");
        List<String> texts = AppHost.visibleTexts(pay);
        // The two other channels are absent from the screen, not merely unchecked.
        assertFalse(texts.toString(), texts.contains("微信支付"));
        assertFalse(texts.toString(), texts.contains("支付宝支付"));

        ((android.widget.RadioButton) pay.findViewById(R.id.ccb_check_box)).setChecked(true);
        // The radio button is checked in code before submitting, so the chosen channel goes with
        // the request.
        pay.findViewById(R.id.submit_button).performClick();
        assertTrue(AppHost.waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast())));
        // A failed payment leaves the pay screen open.
        assertFalse(pay.isFinishing());
        // The server still records the attempt, with that channel's code on the first order.
        assertEquals("JL", orders("k3003").get(0).getAsJsonObject().get("channel").getAsString());
    }

    @Test
    public void job21_contracts() throws Exception {
        // The contract count serves as the readiness marker, so this test does not depend on the
        // rent figure.
        Activity main = myTab("13800138000", "123456", "2个合同");
        Activity contracts = open(main.findViewById(R.id.rl_2), ContractsActivity.class, "合同编号 AX-2026-0107");
        assertTrue(AppHost.visibleTexts(contracts).contains("浙A3K7Q2"));
    }

    @Test
    public void job22_notarisationPage() throws Exception {
        Activity main = myTab("13800138000", "123456", "2个合同");
        // The rl_0 entry opens the web screen without a text to wait for, so follow is called
        // directly.
        main.findViewById(R.id.rl_0).performClick();
        Activity web = AppHost.follow(main);
        assertEquals(CustomNavigationActivity.class, web.getClass());
        WebView view = web.findViewById(R.id.web_view);
        // The loaded URL is checked by its ending, so the host part may be anything.
        assertTrue(shadowOf(view).getLastLoadedUrl(), shadowOf(view).getLastLoadedUrl().endsWith("/notarization/#/home"));
        // A JavaScript interface must be registered under the name ez.
        assertNotNull(shadowOf(view).getJavascriptInterface("ez"));
        assertTrue(AppHost.visibleTexts(web).toString(), AppHost.visibleTexts(web).contains("首页"));
    }

    @Test
    public void job23_violationsPerPlateMonthAndDetailWithTheUnhandledFilter() throws Exception {
        Activity main = myTab("13800138000", "123456", "2个未处理违章");
        // The summary lists plates; tapping one opens its month list with a header showing count,
        // fines and points.
        Activity summary = open(main.findViewById(R.id.rl_3), TrafficViolationSummaryActivity.class, "浙A3K7Q2");
        Activity list = open(summary, "浙A3K7Q2", TrafficViolationListActivity.class, "2026-11 (共2次 350元/3分)");
        assertTrue(AppHost.visibleTexts(list).contains("已处理"));
        // find returns the view holding the header text, which may not itself take clicks.
        View month = AppHost.find(list.getWindow().getDecorView(), "2026-09 (共1次 100元/3分)");
        // Climbs to the nearest clickable ancestor so the header row, not its label, gets the
        // click; with none up to the root the cast fails.
        while (!month.isClickable()) {
            month = (View) month.getParent();
        }
        month.performClick();
        month.performClick(); // tapped again while the month loads: no second request, no second insert
        assertTrue(AppHost.visibleTexts(list).toString(), AppHost.waitFor(() -> AppHost.visibleTexts(list).contains("2026-09-14")));
        // Extra idling gives any second load time to land before the count is taken.
        AppHost.idle();
        // Exactly one entry for that day proves the double tap added the month's rows once.
        assertEquals(1, java.util.Collections.frequency(AppHost.visibleTexts(list), "2026-09-14"));
        Activity detail = open(list, "2026-11-21", TrafficViolationDetailActivity.class, "机动车违反禁止标线指示的");
        assertTrue(AppHost.visibleTexts(detail).containsAll(List.of("杭州市上城区秋涛路与望江路口", "2026-11-21 08:42", "200.00元", "3分", "未处理")));

        // The unhandled filter recounts each month header over unhandled violations only.
        shadowOf(list).clickMenuItem(R.id.action_show_undo);
        assertTrue(AppHost.visibleTexts(list).toString(), AppHost.waitFor(() -> AppHost.visibleTexts(list).contains("2026-11 (共1次 200元/3分)")));
        // Handled entries disappear from the list under the filter.
        assertFalse(AppHost.visibleTexts(list).contains("已处理"));

        // All of this plate's violations are handled: the unhandled filter leaves no month, and no loading.
        Activity handled = open(summary, "浙A9D51M", TrafficViolationListActivity.class, "2024-10 (共1次 100元/2分)");
        // The test below waits for the latest dialog to be closed and the header gone;
        // getLatestDialog would be null, and throw, if no dialog had ever been shown.
        shadowOf(handled).clickMenuItem(R.id.action_show_undo);
        assertTrue(AppHost.visibleTexts(handled).toString(), AppHost.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing()
                && !AppHost.visibleTexts(handled).contains("2024-10 (共1次 100元/2分)")));
    }

    @Test
    public void job34_46_rentOverviewFromAViewIntentWithCostDetailAndHistory() throws Exception {
        // Fresh seed data keeps the paid and overdue counts below fixed.
        AppHost.freshServer();
        // Signing in through myTab first lets the link reach a signed-in app.
        myTab("13800138000", "123456", "本月待还￥9,600.00");
        // setClass aims the view intent at the splash screen directly, so the custom-scheme link
        // is routed by the app rather than by intent resolution.
        Intent link = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("carrental://app/data/pay"))
                .setClass(RuntimeEnvironment.getApplication(), com.brimevex.carrental.ui.activity.SplashActivity.class);
        // follow returns the screen the splash screen opened for that link.
        Activity overview = AppHost.follow(AppHost.start(link));
        assertEquals(com.brimevex.carrental.ui.activity.PayYuegongActivity.class, overview.getClass());
        // 9 of 24 paid (the separator is the code's hidden string), 3 overdue; the overdue and the current ￥3,200
        assertTrue(AppHost.visibleTexts(overview).toString(), AppHost.waitFor(() -> AppHost.visibleTexts(overview)
                .containsAll(List.of("浙A3K7Q2", "924", "3,200", "3"))));

        // The cost-detail button opens the payment detail, with the plate as the marker.
        Activity detail = open(overview.findViewById(R.id.cost_detail_btn), com.brimevex.carrental.ui.activity.PaymentDetailActivity.class, "浙A3K7Q2");
        assertTrue(AppHost.visibleTexts(detail).containsAll(List.of("丰田卡罗拉 双擎 2024款", "24", "13", "3200.0", "2027-01-15 00:00:00")));
        // The right_text view opens the payment history of the same contract.
        Activity history = open(overview.findViewById(R.id.right_text), com.brimevex.carrental.ui.activity.PaymentHistoryActivity.class, "2025-03-10 (12/12)");
        assertTrue(AppHost.visibleTexts(history).containsAll(List.of("应交租金：2800.0", "已缴", "微信")));
    }
}
