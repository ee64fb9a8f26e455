/*
 * Robolectric tests that sign in through AppHost and reach screens by clicks, ARouter routes and
 * the screens' own intent factories, then assert on the texts shown, the latest toast and image
 * views. Two recursive helpers search a view tree depth-first in child order and return the first
 * match, or null when none matches. The route helper navigates, follows the started activity and
 * then idles the main loop a fixed forty times so that data loaded after start-up is on screen
 * before the test reads it. Each test begins with its own sign-in.
 */
package com.brimevex.carrental.jobs;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brimevex.carrental.AppHost;
import com.brimevex.carrental.R;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

/** Jobs 32-33 and the older screens, run from the launcher against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ReferralJobsTest {

    /**
     * Returns the view itself when it is a RecyclerView, otherwise the first one found among its
     * descendants in child-index order, or null for a leaf or a group that holds none.
     */
    private static RecyclerView recycler(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = recycler(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Pre-order search: a clickable group is returned before its children are looked at, so a
     * clickable row wins over any button inside it.
     */
    private static View firstClickable(View view) {
        // A match is decided before the ViewGroup check, so a clickable leaf ends the search on
        // that branch.
        if (view.isClickable()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = firstClickable(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Jobs 32-33: the companies the server offers, a share answered cancelled, then the history. */
    @Test
    public void recommendDriversAndReferralHistory() throws Exception {
        // Each test signs in afresh; the returned activity is the screen the later clicks start
        // from.
        Activity main = AppHost.signIn("13800138000", "123456");
        main.findViewById(R.id.rl_6).performClick();
        Activity companies = AppHost.follow(main);
        // The wait ends as soon as either company name is shown, so the asserts below can still
        // fail when only the other one has loaded.
        AppHost.waitFor(() -> AppHost.visibleTexts(companies).contains("宁波远途车辆租赁有限公司")
                || AppHost.visibleTexts(companies).contains("杭州安行汽车租赁有限公司"));
        List<String> texts = AppHost.visibleTexts(companies);
        // The shown texts are passed as the failure message, so a miss prints everything the
        // screen held.
        assertTrue(texts.toString(), texts.contains("杭州安行汽车租赁有限公司"));
        assertTrue(texts.contains("杭州顺达出行服务有限公司"));

        AppHost.tap(companies, "推荐");
        // Idling lets the cancelled share post its toast before the latest toast is read.
        AppHost.idle();
        // The literal is the receiver of equals, so a missing toast (null text) fails the assert
        // instead of throwing.
        assertTrue("分享已取消".equals(ShadowToast.getTextOfLatestToast()));

        // The list is found from the decor view because the test does not use its id; a null
        // result would throw on the next line.
        RecyclerView list = recycler(companies.getWindow().getDecorView());
        // The first child is the first row laid out, and its first clickable view in pre-order is
        // what gets the click.
        firstClickable(list.getChildAt(0)).performClick();
        Activity history = AppHost.follow(companies);
        // The wait only needs one known text from the history; the asserts after it check the rest
        // of the row.
        AppHost.waitFor(() -> AppHost.visibleTexts(history).contains("钱多"));
        List<String> rows = AppHost.visibleTexts(history);
        assertTrue(rows.toString(), rows.contains("赵磊") && rows.contains("手机号：13700003333"));
        assertTrue(rows.contains("推荐租赁公司：杭州安行汽车租赁有限公司"));
    }

    /**
     * Starts the route from the given activity and returns the screen that follow reports.
     */
    private static Activity open(Activity from, String route) throws Exception {
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build(route).navigation(from);
        Activity shown = AppHost.follow(from);
        // Forty is a count of main-loop passes, not a time limit; a screen that needs more passes
        // to fill in would be read before its data arrives.
        for (int i = 0; i < 40; i++) {
            AppHost.idle();
        }
        return shown;
    }

    /**
     * Jobs 45, 43, 51, 49, 48: screens that nothing in the app starts, opened after sign-in through
     * their registered routes (or QrCodeActivity's own intent): the driver's cars from the server, a
     * pushed message in the inbox (title above content), the order placeholder, HomeActivity's
     * counters from getHomeData, the QR code drawn, the car web page.
     */
    @Test
    public void screensReachedOnlyThroughTheirRoutes() throws Exception {
        Activity main = AppHost.signIn("13800138000", "123456");
        // The route list screen is read straight after open's forty passes, with no wait on any
        // text.
        List<String> cars = AppHost.visibleTexts(open(main, "/car/list"));
        assertTrue(cars.toString(), cars.contains("丰田卡罗拉 双擎 2024款") && cars.contains("LGXCE6CB1N0654321"));

        com.umeng.message.PushAgent push = com.umeng.message.PushAgent.getInstance(main);
        // The push agent is registered before a message is handed to it; the assert needs
        // deliverMessage to report true.
        push.register();
        assertTrue(push.deliverMessage("还款提醒", "本月租金请于25日前缴纳", null));
        List<String> inbox = AppHost.visibleTexts(open(main, "/my/msg"));
        // The title must be present and come before the content in the shown order; if the content
        // is missing its index is -1, so the second comparison fails as well.
        assertTrue(inbox.toString(), inbox.indexOf("还款提醒") >= 0
                && inbox.indexOf("还款提醒") < inbox.indexOf("本月租金请于25日前缴纳"));

        // Only the class of the routed screen is checked, since the shown texts are not asserted
        // here.
        assertTrue(open(main, "/supply/submit_order") instanceof com.brimevex.carrental.ui.supply.SubmitOrderActivity);
        List<String> home = AppHost.visibleTexts(open(main, "/home/activity"));
        // One TextView holds both lines, which is why the expected entry contains a newline.
        assertTrue(home.toString(), home.contains("我的合同\n2个合同"));
        // The QR screen is started by its own intent factory with an id argument rather than
        // through a route.
        Activity qr = AppHost.start(com.brimevex.carrental.ui.activity.QrCodeActivity.createIntent(main, "d1001"));
        for (int i = 0; i < 40; i++) {
            AppHost.idle();
        }
        android.widget.ImageView image = qr.findViewById(R.id.iv_chinese);
        // A BitmapDrawable shows that a bitmap has been set on the view after the idle passes.
        assertTrue(image.getDrawable() instanceof android.graphics.drawable.BitmapDrawable);
        // The url extra is filled with the server's base URL before the route starts the web
        // screen.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/mall/cardetail")
                .withString("url", AppHost.server().getBaseUrl()).navigation(main);
        Activity mall = AppHost.follow(main);
        // The screen must still be open after starting, not finishing straight away.
        assertTrue(mall instanceof com.brimevex.carrental.ui.mall.MallWebViewActivity && !mall.isFinishing());
    }

    /**
     * Jobs 35, 38, 47, opened after sign-in by their intents or route: a car's details asked by its
     * carmanagerId, the violation rows, and a contract waiting for its materials, whose upload
     * saves its images at the server.
     */
    @Test
    public void olderScreensShowTheServersData() throws Exception {
        Activity main = AppHost.signIn("13800138000", "123456");
        // Each older screen is started by its own intent factory, and waitFor's boolean result is
        // asserted so a timeout fails the test.
        Activity car = AppHost.start(com.brimevex.carrental.ui.activity.CarDetailActivity.getStartIntent(main));
        assertTrue(AppHost.waitFor(() -> AppHost.visibleTexts(car).contains("LFMA1ACX6P0123456")));
        Activity illegal = AppHost.start(com.brimevex.carrental.ui.activity.IllegalQueryActivity.createIntent(main));
        // containsAll needs both texts as whole entries in the same visible list.
        assertTrue(AppHost.waitFor(() -> AppHost.visibleTexts(illegal)
                .containsAll(List.of("机动车违反禁止标线指示的", "2026-11-21 08:42"))));

        Activity certs = open(main, "/contract/cert");
        // Tapping the plate text opens the upload screen for that contract.
        AppHost.tap(certs, "浙A3K7Q2");
        Activity upload = AppHost.follow(certs);
        File image = File.createTempFile("cert", ".png");
        // The bytes decoded from the Base64 literal are written to the temporary file, whose path
        // alone is carried in the ImageItem.
        Files.write(image.toPath(), Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg=="));
        ImageItem item = new ImageItem();
        item.path = image.getPath();
        // The same one-item list is returned as the picker result for each of the three tiles.
        ArrayList<ImageItem> picked = new ArrayList<>(List.of(item));
        RecyclerView rows = upload.findViewById(R.id.recycler_view);
        for (int i = 0; i < 3; i++) { // the three required documents: tap the tile, pick the image
            // Scrolling first lays the row out; findViewHolderForAdapterPosition returns null for
            // positions that are not laid out.
            rows.scrollToPosition(i);
            AppHost.idle();
            ((ViewGroup) rows.findViewHolderForAdapterPosition(i).itemView).getChildAt(1).performClick();
            // The tile's click started the picker for a result; getNextStartedActivityForResult
            // removes it, so each iteration answers its own request.
            Intent picker = shadowOf(upload).getNextStartedActivityForResult().intent;
            // The result is answered with the picker's item result code and the list under its
            // result-items extra.
            shadowOf(upload).receiveResult(picker, ImagePicker.RESULT_CODE_ITEMS,
                    new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, picked));
        }
        // The next action runs only after all three tiles have their image.
        shadowOf(upload).clickMenuItem(R.id.action_next);
        AppHost.follow(upload);
        // The toast is read after follow so that the save reply from the server has been handled.
        assertTrue("保存成功".equals(ShadowToast.getTextOfLatestToast()));
    }
}
