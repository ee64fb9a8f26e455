package com.brimevex.rxlocation;

import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.amap.api.location.AMapLocation;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

/**
 * Positions from Android's LocationManager (GPS and network providers, whichever are on), each
 * delivered as a MyLocation holding an AMapLocation with the street address looked up through
 * Geocoder. Needs RxLocation.init and the location permission.
 */
public class LocationRequester {

    /**
     * Emits the last known position first, if there is one, then every new fix until disposed
     * (take(1) keeps only the first). Fails when no location provider is on, or without the
     * permission. Addresses are looked up on the io scheduler, where the positions are delivered.
     */
    public Observable<MyLocation> request() {
        return Observable.<Location>create(emitter -> {
            LocationManager manager = RxLocation.locationManager();
            List<String> providers = new ArrayList<>();
            for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                if (manager.isProviderEnabled(provider)) {
                    providers.add(provider);
                }
            }
            if (providers.isEmpty()) {
                emitter.onError(new IllegalStateException("定位服务未开启"));
                return;
            }

            Location lastKnown = null;
            for (String provider : providers) {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (lastKnown == null || location.getTime() > lastKnown.getTime())) {
                    lastKnown = location;
                }
            }
            if (lastKnown != null) {
                emitter.onNext(lastKnown);
            }

            LocationListener listener = new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    emitter.onNext(location);
                }

                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {
                }

                @Override
                public void onProviderEnabled(String provider) {
                }

                @Override
                public void onProviderDisabled(String provider) {
                }
            };
            RxLocation.add(listener);
            emitter.setCancellable(() -> RxLocation.remove(listener));
            for (String provider : providers) {
                manager.requestLocationUpdates(provider, 0, 0, listener, Looper.getMainLooper());
            }
            if (emitter.isDisposed()) {
                RxLocation.remove(listener);
            }
        }).observeOn(Schedulers.io()).map(LocationRequester::toMyLocation);
    }

    private static MyLocation toMyLocation(Location fix) {
        AMapLocation location = new AMapLocation(fix);
        location.setAddress(lookUpAddress(fix));

        MyLocation myLocation = new MyLocation();
        myLocation.latitude = location.getLatitude();
        myLocation.longitude = location.getLongitude();
        myLocation.address = location.getAddress();
        myLocation.location = location;
        return myLocation;
    }

    /**
     * Null when the device has no geocoder, it fails or finds nothing.
     */
    private static String lookUpAddress(Location fix) {
        if (!Geocoder.isPresent()) {
            return null;
        }
        try {
            List<Address> addresses = new Geocoder(RxLocation.context(), Locale.CHINA)
                    .getFromLocation(fix.getLatitude(), fix.getLongitude(), 1);
            if (addresses == null || addresses.isEmpty()) {
                return null;
            }
            return addresses.get(0).getAddressLine(0);
        } catch (IOException e) {
            return null;
        }
    }
}
