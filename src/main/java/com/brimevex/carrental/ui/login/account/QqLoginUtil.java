package com.brimevex.carrental.ui.login.account;

import android.widget.Toast;

import com.brimevex.carrental.CarRentalApp;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * QQ sign-in. init must come before login. The app has no QQ account sign-in on its server, so a
 * completed QQ sign-in leads nowhere; a failed or cancelled one shows a toast.
 */
public class QqLoginUtil {
    private UMShareAPI shareAPI;

    public void init() {
        shareAPI = UMShareAPI.get(CarRentalApp.getInstance());
    }

    public void login() {
        shareAPI.getPlatformInfo(SHARE_MEDIA.QQ, new UMAuthListener() {
            @Override
            public void onComplete(SHARE_MEDIA platform, Map<String, String> data) {
            }

            @Override
            public void onError(SHARE_MEDIA platform, Throwable t) {
                Toast.makeText(CarRentalApp.getInstance(), "QQ登录失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancel(SHARE_MEDIA platform) {
                Toast.makeText(CarRentalApp.getInstance(), "QQ登录已取消", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
