package com.brimevex.carrental.jobs;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brimevex.carrental.AppHost;
import com.brimevex.carrental.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Jobs 32-33 and the older screens, run from the launcher against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ReferralJobsTest {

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

    private static View firstClickable(View view) {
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
        AppHost.server();
        Activity main = AppHost.signIn("13800138000", "123456");
        main.findViewById(R.id.rl_6).performClick();
        Activity companies = AppHost.follow(main);
        AppHost.waitFor(() -> AppHost.visibleTexts(companies).contains("宁波远途车辆租赁有限公司")
                || AppHost.visibleTexts(companies).contains("杭州安行汽车租赁有限公司"));
        List<String> texts = AppHost.visibleTexts(companies);
        System.out.println("companies: " + texts);
        assertTrue(texts.toString(), texts.contains("杭州安行汽车租赁有限公司"));
        assertTrue(texts.contains("杭州顺达出行服务有限公司"));

        AppHost.tap(companies, "推荐");
        AppHost.idle();
        assertTrue("分享已取消".equals(ShadowToast.getTextOfLatestToast()));

        RecyclerView list = recycler(companies.getWindow().getDecorView());
        firstClickable(list.getChildAt(0)).performClick();
        Activity history = AppHost.follow(companies);
        AppHost.waitFor(() -> AppHost.visibleTexts(history).contains("钱多"));
        List<String> rows = AppHost.visibleTexts(history);
        System.out.println("history: " + rows);
        assertTrue(rows.toString(), rows.contains("赵磊") && rows.contains("手机号：13700003333"));
        assertTrue(rows.contains("推荐租赁公司：杭州安行汽车租赁有限公司"));
    }
}
