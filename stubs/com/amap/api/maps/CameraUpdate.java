// Stand-in for AMap's CameraUpdate (com.amap.api.maps, 3D map SDK): a camera move, made by
// CameraUpdateFactory and run by AMap.animateCamera.
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

public class CameraUpdate {
    final LatLng target;
    /** The new zoom, or null to keep the current one. */
    final Float zoom;

    CameraUpdate(LatLng target, Float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
