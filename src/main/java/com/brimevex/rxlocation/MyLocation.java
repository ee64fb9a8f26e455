package com.brimevex.rxlocation;

import android.location.Location;

/**
 * A position found by LocationRequester: coordinates, the street address when one could be
 * looked up (else null), and the fix itself, an AMapLocation.
 */
public class MyLocation {

    public double latitude;
    public double longitude;
    public String address;
    public Location location;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
