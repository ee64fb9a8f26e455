/*
 * Routes a scanned QR string by its URI. Content with a uuid query parameter is ignored. An http
 * link whose path contains payqr posts an EvtOpenPayUi event on RxBus, and an https link opens in
 * WebViewActivity.
 */
package com.brimevex.carrental.ui;

import android.app.Activity;
import android.net.Uri;

import com.brimevex.carrental.evt.EvtOpenPayUi;
import com.brimevex.carrental.ui.activity.WebViewActivity;
import com.brimevex.common.base.RxBus;

public class QrDispatcher {
    public static void open(Activity activity, String content) {
        Uri uri = Uri.parse(content);
        String vin = uri.getQueryParameter("uuid");
        if (vin != null) {
            return;
        }

        String scheme =uri.getScheme();
        if(scheme!=null && scheme.equals("http")){
            String path = uri.getPath();
            if(path.contains("payqr")){
                RxBus.getDefault().post(new EvtOpenPayUi());
            }
        }else if("https".equalsIgnoreCase(scheme)){
            activity.startActivity(WebViewActivity.createUrlIntent(activity,content,""));
        }
    }
}
