// Stand-in for AMap's UiSettings (com.amap.api.maps, 3D map SDK): the map's own controls. The
// stand-in map draws no controls.
package com.amap.api.maps;

public class UiSettings {
    public void setScaleControlsEnabled(boolean enabled) {
    }
}
