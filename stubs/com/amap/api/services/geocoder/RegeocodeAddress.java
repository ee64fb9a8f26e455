// Stand-in for AMap's RegeocodeAddress (com.amap.api.services.geocoder, search SDK): the address
// found at a point. The stand-in GeocodeSearch knows no places: its address is the coordinates.
package com.amap.api.services.geocoder;

public class RegeocodeAddress {
    private final String formatAddress;

    RegeocodeAddress(String formatAddress) {
        this.formatAddress = formatAddress;
    }

    /** The whole address as one line. */
    public String getFormatAddress() {
        return formatAddress;
    }
}
