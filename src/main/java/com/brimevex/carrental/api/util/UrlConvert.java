package com.brimevex.carrental.api.util;

import android.text.TextUtils;

import com.brimevex.carrental.CarRentalApp;
import com.brimevex.carrental.di.NetApiModule;

/**
 * Turns a path the server gives (e.g. "upload/banner/1.jpg") into a full url on the current
 * server. Full urls and empty values are returned unchanged.
 */
public class UrlConvert {

    public static String toFullUrl(String url) {
        if (TextUtils.isEmpty(url) || url.startsWith("http://") || url.startsWith("https://")) {
            return url;
        }
        String baseUrl = NetApiModule.getBaseUrl(CarRentalApp.getInstance().getAppComponent().getPrefser());
        return baseUrl + (url.startsWith("/") ? url.substring(1) : url);
    }
}
