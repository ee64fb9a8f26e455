// Stand-in for AMap's CameraPosition (com.amap.api.maps.model, 3D map SDK): where the map camera
// looks. The served 3dmap jar needs native code and GL to draw, so the map classes are stand-ins.
package com.amap.api.maps.model;

public class CameraPosition {
    /** The point at the centre of the map. */
    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
