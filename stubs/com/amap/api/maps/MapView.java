// Stand-in for AMap's MapView (com.amap.api.maps.MapView, 3D map SDK). The served 3dmap jar needs
// native code and GL to draw, none of which is here: this is an empty view whose AMap keeps the
// camera position it is given. The lifecycle calls have nothing to start, stop or save.
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

public class MapView extends View {
    private final AMap map = new AMap();

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AMap getMap() {
        return map;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onDestroy() {
    }
}
