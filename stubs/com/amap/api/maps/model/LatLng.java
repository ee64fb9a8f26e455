// Stand-in for AMap's LatLng (com.amap.api.maps.model, 3D map SDK): a point in degrees. The served
// 3dmap jar needs native code and GL to draw, so the map classes are stand-ins and that jar is not
// on the class path.
package com.amap.api.maps.model;

public class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
