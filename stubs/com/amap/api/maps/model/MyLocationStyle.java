// Stand-in for AMap's MyLocationStyle (com.amap.api.maps.model, 3D map SDK): how the map draws the
// user's position. The stand-in map draws nothing, so the style is taken and not kept.
package com.amap.api.maps.model;

public class MyLocationStyle {
    public MyLocationStyle interval(long interval) {
        return this;
    }

    public MyLocationStyle myLocationType(int type) {
        return this;
    }

    public MyLocationStyle showMyLocation(boolean visible) {
        return this;
    }

    public MyLocationStyle strokeColor(int color) {
        return this;
    }

    public MyLocationStyle radiusFillColor(int color) {
        return this;
    }
}
