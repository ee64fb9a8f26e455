// Stand-in for AMap's LatLonPoint (com.amap.api.services.core, search SDK): a point in degrees. The
// served search jar asks AMap's servers for every answer, and they can't be reached here, so the
// search classes are stand-ins and that jar is not on the class path.
package com.amap.api.services.core;

public class LatLonPoint {
    private final double latitude;
    private final double longitude;

    public LatLonPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
