// Stand-in for AMap's RegeocodeResult (com.amap.api.services.geocoder, search SDK): the answer to a
// RegeocodeQuery, given by the stand-in GeocodeSearch.
package com.amap.api.services.geocoder;

public class RegeocodeResult {
    private final RegeocodeAddress regeocodeAddress;

    RegeocodeResult(RegeocodeAddress regeocodeAddress) {
        this.regeocodeAddress = regeocodeAddress;
    }

    public RegeocodeAddress getRegeocodeAddress() {
        return regeocodeAddress;
    }
}
