/*
 * Wraps the UMShare API for WeChat sign-in. registerApp stores the API instance built from the
 * given context. requestAuth asks for WeChat platform info and turns the callback into either an
 * EvtWxLogin on RxBus or a toast.
 */
package com.brimevex.carrental.ui.login.account;

import android.content.Context;
import android.widget.Toast;

import com.brimevex.common.base.RxBus;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * WeChat sign-in. registerApp must come before requestAuth. An authorization code is posted as
 * EvtWxLogin; a failed or cancelled sign-in only shows a toast.
 */
public class WxLoginUtil {
    private final Context context;
    /**
     * Null until registerApp runs. requestAuth dereferences it.
     */
    private UMShareAPI shareAPI;

    public WxLoginUtil(Context context) {
        this.context = context;
    }

    public void registerApp() {
        shareAPI = UMShareAPI.get(context);
    }

    public void requestAuth() {
        shareAPI.getPlatformInfo(SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onComplete(SHARE_MEDIA platform, Map<String, String> data) {
                // Reads the "code" entry from the returned map. If that key is absent, the event
                // carries null.
                RxBus.getDefault().post(new EvtWxLogin(data.get("code")));
            }

            @Override
            public void onError(SHARE_MEDIA platform, Throwable t) {
                // Both failure paths use the constructor's context for the toast and post no
                // event.
                Toast.makeText(context, "微信登录失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancel(SHARE_MEDIA platform) {
                Toast.makeText(context, "微信登录已取消", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
