// Stand-in for AMap's map controller (com.amap.api.maps.AMap, 3D map SDK). The served 3dmap jar
// needs native code and GL to draw and AMap's servers for its tiles, none of which are here: this
// map draws nothing but keeps the camera position it is given and reports each move to its
// camera listener.
package com.amap.api.maps;

import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.MyLocationStyle;

public class AMap {
    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition cameraPosition);

        void onCameraChangeFinish(CameraPosition cameraPosition);
    }

    /** The zoom of a map whose camera was never given one. */
    private static final float DEFAULT_ZOOM = 10f;

    private final UiSettings uiSettings = new UiSettings();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private CameraPosition cameraPosition;
    private OnCameraChangeListener cameraChangeListener;

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    /** The position layer is not drawn. */
    public void setMyLocationStyle(MyLocationStyle style) {
    }

    /** The position layer is not drawn. */
    public void setMyLocationEnabled(boolean enabled) {
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListener = listener;
    }

    /**
     * Moves the camera. When the position changes, the listener hears, later on the main thread,
     * that the camera moved and then that the move finished; a move to where the camera already is
     * reports nothing.
     */
    public void animateCamera(CameraUpdate update) {
        float zoom = update.zoom != null ? update.zoom
                : cameraPosition != null ? cameraPosition.zoom : DEFAULT_ZOOM;
        if (cameraPosition != null && cameraPosition.zoom == zoom
                && cameraPosition.target.latitude == update.target.latitude
                && cameraPosition.target.longitude == update.target.longitude) {
            return;
        }
        CameraPosition moved = new CameraPosition(update.target, zoom);
        cameraPosition = moved;
        mainHandler.post(() -> {
            if (cameraChangeListener != null) {
                cameraChangeListener.onCameraChange(moved);
                cameraChangeListener.onCameraChangeFinish(moved);
            }
        });
    }
}
