// Stand-in for AMap's RegeocodeQuery (com.amap.api.services.geocoder, search SDK): a request for the
// address at a point. The stand-in GeocodeSearch looks up no places, so only the point is kept.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public class RegeocodeQuery {
    private final LatLonPoint point;

    /** The address at {@code point}, looking {@code radius} metres around it, coordinates of {@code latLonType}. */
    public RegeocodeQuery(LatLonPoint point, float radius, String latLonType) {
        this.point = point;
    }

    public LatLonPoint getPoint() {
        return point;
    }
}
