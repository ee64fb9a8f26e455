/*
 * Exposes methods to JavaScript running in an Android WebView, where the @JavascriptInterface
 * methods become callable from page script once an instance is registered on the WebView.
 * startNavigate checks its four strings and hands the parsed coordinates to NaviUtil.
 * setExtraInfoHead stores one key and value pair, which native code reads back through getKey and
 * getValue.
 */
package com.brimevex.carrental.api.entity;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import com.brimevex.common.NaviUtil;

public class CustomNavigationJsObject {
    private Activity activity;

    public CustomNavigationJsObject(Activity activity) {
        this.activity = activity;
    }

    /**
     * @param location_name Title or Name
     * @param location_addr 地址
     * @param asideLong     经度
     * @param asideLat      纬度
     */
    @JavascriptInterface
    public void startNavigate(String location_name, String location_addr, String asideLong, String asideLat) {
        // All four values must be non-empty, otherwise a long toast reports bad data and nothing
        // else happens. The coordinates must be decimal strings, because Double.valueOf throws
        // NumberFormatException for any other text.
        if (!TextUtils.isEmpty(location_name) && !TextUtils.isEmpty(location_addr) &&
                !TextUtils.isEmpty(asideLong) && !TextUtils.isEmpty(asideLat)) {
            double x = Double.valueOf(asideLat);
            double y = Double.valueOf(asideLong);
            // x holds the latitude and y the longitude, so the call passes longitude first, then
            // latitude, then an empty string.
            NaviUtil.startNavigation(activity, y, x, "");
        } else {
            Toast.makeText(activity, "有不正确的数据", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Each call replaces the previously stored pair, so only the latest key and value are kept.
     */
    @JavascriptInterface
    public void setExtraInfoHead(String key, String value) {
        setKey(key);
        setValue(value);
        Log.e("添加头信息", key + "," + value);
    }

    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
