package com.brimevex.rxlocation;

import android.content.Context;
import android.location.LocationListener;
import android.location.LocationManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds what location requests need: the application context, and the listeners of requests
 * still running, so release can stop them.
 */
public class RxLocation {

    private static Context appContext;
    private static final List<LocationListener> listeners = new ArrayList<>();

    /**
     * Called again with any context of the app, it keeps the same application context.
     */
    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    /**
     * Stops the location updates of every request still running; requests made afterwards work
     * as before.
     */
    public static void release() {
        List<LocationListener> running;
        synchronized (listeners) {
            running = new ArrayList<>(listeners);
            listeners.clear();
        }
        LocationManager manager = locationManager();
        for (LocationListener listener : running) {
            manager.removeUpdates(listener);
        }
    }

    static Context context() {
        return appContext;
    }

    static LocationManager locationManager() {
        return (LocationManager) context().getSystemService(Context.LOCATION_SERVICE);
    }

    static void add(LocationListener listener) {
        synchronized (listeners) {
            listeners.add(listener);
        }
    }

    static void remove(LocationListener listener) {
        synchronized (listeners) {
            listeners.remove(listener);
        }
        locationManager().removeUpdates(listener);
    }
}
