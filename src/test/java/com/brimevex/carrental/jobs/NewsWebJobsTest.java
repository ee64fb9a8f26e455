package com.brimevex.carrental.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.brimevex.carrental.AppHost;
import com.brimevex.carrental.R;
import com.brimevex.carrental.ui.activity.MainActivity;
import com.brimevex.carrental.ui.activity.WebViewActivity;
import com.brimevex.carrental.ui.fragment.NewsFragment;
import com.brimevex.carrental.ui.login.LoginActivity;
import com.brimevex.carrental.ui.mall.CustomNavigationActivity;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

/** Jobs 12, 13 and 50: the news tab, the agreements on the login screen, and the web screens they open. */
@RunWith(RobolectricTestRunner.class)
public class NewsWebJobsTest {

    /** Job 12: the server's kindOne news in the carousel, its kindTwo news paged by 10, refresh, and a tapped item's page. */
    @Test
    public void newsTabPagesTheServersNewsAndOpensTheTappedItem() throws Exception {
        String base = AppHost.server().getBaseUrl();
        AppHost.useServer(base);
        Activity main = AppHost.launch();
        assertEquals(MainActivity.class, main.getClass());
        NewsFragment news = newsFragment(main);
        XRecyclerView list = news.getBinding().recyclerView;

        // the first page: 10 of the server's 11 kindTwo news, newest first; the carousel shows the kindOne news
        List<String> texts = AppHost.visibleTexts(main);
        assertTrue(texts.toString(), texts.contains("冬季行车安全提示"));
        assertTrue(texts.toString(), texts.contains("网约车驾驶员从业资格证办理流程"));
        assertEquals(10, list.getAdapter().getItemCount());
        assertTrue(news.getBinding().getViewModel().hasMore.get());

        // the carousel turns to its next item every 4 s
        assertEquals(0, news.getHeadBinding().viewPager.getCurrentItem());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(1, news.getHeadBinding().viewPager.getCurrentItem());

        // scrolling to the end loads page 2, the last one; further scrolling asks for nothing more
        for (int i = 0; i < 8 && list.getAdapter().getItemCount() == 10; i++) {
            drag(list, 0.9f, 0.1f);
        }
        AppHost.waitFor(() -> list.getAdapter().getItemCount() == 11);
        assertEquals(11, list.getAdapter().getItemCount());
        assertTrue(AppHost.visibleTexts(main).toString(), AppHost.visibleTexts(main).contains("司机健康体检通知"));
        assertEquals(3, news.getBinding().getViewModel().footerState.get());
        drag(list, 0.9f, 0.1f);
        for (int i = 0; i < 20; i++) {
            AppHost.idle();
        }
        assertEquals(11, list.getAdapter().getItemCount());

        // pulling down at the top reloads the first page
        list.scrollToPosition(0);
        AppHost.idle();
        drag(list, 0.1f, 0.9f);
        AppHost.waitFor(() -> list.getAdapter().getItemCount() == 10);
        assertEquals(10, list.getAdapter().getItemCount());
        assertTrue(news.getBinding().getViewModel().hasMore.get());

        // a list item with a body opens that page
        WebView page = webView(AppHost.follow(AppHost.tap(main, "网约车驾驶员从业资格证办理流程")));
        assertEquals(base + "h5/news/n3", shadowOf(page).getLastLoadedUrl());
        assertNull(shadowOf(page).getJavascriptInterface("ez"));

        // a carousel item without a body opens the news-detail page under the web host, with the notarisation JS object
        page = webView(AppHost.follow(AppHost.tap(main, "加油享优惠：合作油站每升立减")));
        assertEquals("https://web.example/driver/#/newsDetail/n2", shadowOf(page).getLastLoadedUrl());
        assertNotNull(shadowOf(page).getJavascriptInterface("ez"));
    }

    /** Job 13: the two links of the login screen's agreement text open the user agreement and the member terms. */
    @Test
    public void loginAgreementLinksOpenTheirPages() throws Exception {
        AppHost.useServer(AppHost.server().getBaseUrl());
        Activity login = AppHost.follow(AppHost.tap(AppHost.launch(), "我的"));
        assertEquals(LoginActivity.class, login.getClass());
        TextView agreement = login.findViewById(R.id.password_hint_text);
        if (agreement.getVisibility() != View.VISIBLE) {
            agreement = login.findViewById(R.id.code_hint_text);
        }
        Spanned text = (Spanned) agreement.getText();

        assertEquals("https://portal.example/#/superDriverPersonal", openLink(login, agreement, text, "《司机个人用户协议》"));
        assertEquals("https://portal.example/#/superDriverMembers", openLink(login, agreement, text, "《司机会员服务协议》"));
    }

    /**
     * Job 50: WebViewActivity, which nothing in the app starts (README): its one caller that takes a
     * user's input, QrDispatcher, runs only on a 0x70 result to MainActivity's QR menu, which
     * onCreateOptionsMenu turns off, and QrScanActivity started from there never returns 0x70. So a
     * scanned https code is handed to MainActivity directly: the page loads; a tel: link dials; a
     * download goes to the browser after confirmation; the file chooser hands back the pick.
     */
    @Test
    public void scannedHttpsCodeOpensTheWebScreen() throws Exception {
        String base = AppHost.server().getBaseUrl();
        AppHost.useServer(base);
        MainActivity main = (MainActivity) AppHost.launch();
        String scanned = base.replace("http://", "https://") + "h5/news/n4";
        main.onActivityResult(2301, 112, new Intent().putExtra("qr_data", scanned));
        Activity web = AppHost.follow(main);
        assertEquals(WebViewActivity.class, web.getClass());
        WebView page = webView(web);
        assertEquals(scanned, shadowOf(page).getLastLoadedUrl());

        // tel: opens the dialer where one is installed
        ComponentName dialer = new ComponentName("dialer", "dialer.Dial");
        IntentFilter dialFilter = new IntentFilter(Intent.ACTION_DIAL);
        dialFilter.addCategory(Intent.CATEGORY_DEFAULT);
        dialFilter.addDataScheme("tel");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(dialer);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(dialer, dialFilter);
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "tel:4008001234"));
        Intent started = shadowOf(web).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, started.getAction());
        assertEquals("tel:4008001234", started.getDataString());

        // a download asks first, then hands the url to the browser
        String file = base + "files/contract.pdf";
        shadowOf(page).getDownloadListener().onDownloadStart(file, "", "", "application/pdf", 100);
        AppHost.idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.idle();
        started = shadowOf(web).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(file, started.getDataString());

        // the page's file chooser gets the picked file
        Uri[][] picked = new Uri[1][];
        ValueCallback<Uri[]> callback = uris -> picked[0] = uris;
        assertTrue(shadowOf(page).getWebChromeClient().onShowFileChooser(page, callback, null));
        Intent chooser = shadowOf(web).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Uri photo = Uri.parse("content://media/external/images/1");
        shadowOf(web).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(photo));
        assertEquals(photo, picked[0][0]);
    }

    private static NewsFragment newsFragment(Activity main) {
        for (Fragment fragment : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof NewsFragment) {
                return (NewsFragment) fragment;
            }
        }
        throw new AssertionError("no news tab");
    }

    private static WebView webView(Activity activity) {
        assertTrue(activity.getClass().getName(), activity instanceof CustomNavigationActivity
                || activity instanceof WebViewActivity);
        return activity.findViewById(R.id.web_view);
    }

    /** Taps the link over the given words (as LinkMovementMethod does) and returns the URL the opened page loads. */
    private static String openLink(Activity login, TextView view, Spanned text, String words) throws Exception {
        for (ClickableSpan span : text.getSpans(0, text.length(), ClickableSpan.class)) {
            if (text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString().equals(words)) {
                span.onClick(view);
                return shadowOf(webView(AppHost.follow(login))).getLastLoadedUrl();
            }
        }
        throw new AssertionError("no link over " + words + " in " + text);
    }

    /** A finger drawn over the view from one height to another (fractions of its height), held still, then lifted. */
    private static void drag(View view, float from, float to) throws Exception {
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y0 = view.getHeight() * from;
        float y1 = view.getHeight() * to;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y0, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, MotionEvent.ACTION_MOVE, x, y0 + (y1 - y0) * i / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_MOVE, x, y1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, x, y1, 0));
        ((androidx.recyclerview.widget.RecyclerView) view).stopScroll();
        AppHost.idle();
    }
}
