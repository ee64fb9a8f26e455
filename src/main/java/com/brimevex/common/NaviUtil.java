package com.brimevex.common;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

/**
 * Hands a destination to a map app installed on the phone for turn-by-turn navigation: the
 * AMap app when installed, else any app that opens geo: points. Coordinates are the ones AMap
 * uses (GCJ-02).
 */
public class NaviUtil {

    /**
     * Longitude comes before latitude. Says so in a toast when no map app is installed.
     */
    public static void startNavigation(Context context, double longitude, double latitude, String address) {
        String name = address == null ? "" : address;
        Intent amap = new Intent(Intent.ACTION_VIEW, Uri.parse("amapuri://route/plan/?dlat=" + latitude
                + "&dlon=" + longitude + "&dname=" + Uri.encode(name) + "&dev=0&t=0"));
        amap.setPackage("com.autonavi.minimap");
        Intent geo = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + latitude + "," + longitude
                + "?q=" + latitude + "," + longitude + "(" + Uri.encode(name) + ")"));
        for (Intent intent : new Intent[]{amap, geo}) {
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(intent);
                return;
            }
        }
        Toast.makeText(context, "未安装地图应用", Toast.LENGTH_SHORT).show();
    }
}
