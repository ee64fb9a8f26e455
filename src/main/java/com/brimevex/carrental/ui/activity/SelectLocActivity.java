/*
 * Lets the user pick a spot by panning an AMap map under its center, and returns that spot and its
 * street address to the caller. Once location permission is granted, the first location fix moves
 * the camera to zoom 17. Each finished camera move stores the new center in centerLatLng and
 * starts an asynchronous reverse geocode. A successful geocode fills address and shows the bubble
 * and the confirm button. Confirm packs the converted coordinates and the address into the result
 * intent, and the MapView is given each lifecycle callback it needs.
 */
package com.brimevex.carrental.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.brimevex.carrental.R;
import com.brimevex.carrental.api.util.ErrorProcess;
import com.brimevex.carrental.base.ToolbarActivity;
import com.brimevex.rxlocation.GPSUtil;
import com.brimevex.rxlocation.LocationRequester;
import com.brimevex.rxlocation.MyLocation;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SelectLocActivity extends ToolbarActivity {
    /**
     * Map controller taken from mapView in onCreate; camera moves and the location layer all go
     * through it.
     */
    private AMap aMap;
    private MapView mapView;
    private TextView bubbleText;
    private Button okButton;
    private GeocodeSearch geocodeSearch;
    private PoiSearch poiSearch;
    private MyLocationStyle locationStyle;

    /**
     * Formatted address from the last successful reverse geocode; null until one succeeds and not
     * cleared when the camera moves again.
     */
    private String address;
    /**
     * Camera target of the most recent finished move, in map coordinates; it is converted only
     * when the result is built.
     */
    private LatLng centerLatLng;

    /**
     * Plain intent with no extras; the picked spot goes back through setResult, so it reaches the
     * caller only when the activity is started for a result.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, SelectLocActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_loc);

        mapView = findViewById(R.id.bmapView);
        // MapView needs onCreate with the saved state before getMap or any other use.
        mapView.onCreate(savedInstanceState);

        bubbleText = findViewById(R.id.map_bubbleText);
        okButton = findViewById(R.id.btn_ok);

        setToolbarTitle("所在位置");

        aMap = mapView.getMap();
        aMap.getUiSettings().setScaleControlsEnabled(true);

        locationStyle = new MyLocationStyle();
        // Location layer refreshes every 2000 ms.
        locationStyle.interval(2000);
        locationStyle.myLocationType(5);
        locationStyle.showMyLocation(true);
        // Alpha 0 makes the accuracy circle's outline and fill fully transparent, so only the
        // position marker shows.
        locationStyle.strokeColor(Color.argb(0, 0, 0, 0));
        locationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));
        aMap.setMyLocationStyle(locationStyle);
        aMap.setMyLocationEnabled(true);

        aMap.setOnCameraChangeListener( new AMap.OnCameraChangeListener() {

            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
                // Both views stay hidden while the map moves and come back only from a successful
                // reverse geocode, so confirm cannot be pressed mid-drag.
                bubbleText.setVisibility(View.GONE);
                okButton.setVisibility(View.GONE);
            }


            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                centerLatLng = cameraPosition.target;
                aMap.animateCamera(CameraUpdateFactory.changeLatLng(centerLatLng));
                searchAddress(cameraPosition.target);
            }
        });

        geocodeSearch = new GeocodeSearch(this);
        geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
                // 1000 is the AMap success code
                if (rCode == 1000 && regeocodeResult != null) {
                    // A result without a formatted address keeps the old address and leaves the
                    // bubble and button hidden; the user must move the map again to confirm.
                    if (regeocodeResult.getRegeocodeAddress() != null
                            && regeocodeResult.getRegeocodeAddress().getFormatAddress() != null) {
                        address = regeocodeResult.getRegeocodeAddress().getFormatAddress();
                        bubbleText.setText(address);
                        bubbleText.setVisibility(View.VISIBLE);
                        okButton.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

            }
        });

        okButton.setOnClickListener(this::returnResult);

        // Only coarse location is requested; on denial a toast shows and the map stays where it
        // opened, still pannable by hand.
        permissionHelper.request("android.permission.ACCESS_COARSE_LOCATION")
                .onGranted(this::onPermissionGranted)
                .onDenied(this::showPermissionDenied)
                .start();
    }

    private void returnResult(View aView) {
        Intent data = new Intent();

        // Each extra is added only when its value exists, so callers must cope with missing
        // "lati", "longti" or "loc" keys.
        if (centerLatLng != null ) {
            // Read as a two-element array: latitude at index 0, longitude at index 1.
            double[] transformLoc = GPSUtil.convertLatLng(centerLatLng.latitude, centerLatLng.longitude);
            data.putExtra("lati", transformLoc[0]);
            data.putExtra("longti", transformLoc[1]);
        }

        if (address != null) {
            data.putExtra("loc", address);
        }

        // RESULT_OK is set even when the intent carries no extras.
        setResult(RESULT_OK, data);
        finish();
    }

    private void onPermissionGranted() {
        // The camera move this causes ends in onCameraChangeFinish, which starts the first address
        // lookup.
        requestCurrentLocation();
    }

    private void showPermissionDenied() {
        Toast.makeText(this, "请先打开定位权限", Toast.LENGTH_SHORT).show();
    }

    private void searchAddress(LatLng loc) {
        LatLonPoint point = new LatLonPoint(loc.latitude, loc.longitude);
        // Search radius 10 around the point, with coordinates given in AMap's own system to match
        // the camera target.
        final RegeocodeQuery regeocodeQuery = new RegeocodeQuery(point, 10, "autonavi");

        // Asynchronous; the answer arrives in onRegeocodeSearched on the listener set in onCreate.
        geocodeSearch.getFromLocationAsyn(regeocodeQuery);


        final PoiSearch.Query poiQuery = new PoiSearch.Query("", "", "");
        poiQuery.setPageSize(20);
        poiQuery.setPageNum(0);
        poiSearch = new PoiSearch(this, poiQuery);
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult poiResult, int rCode) {
                if (rCode == 1000) {
                    if (poiResult != null && poiResult.getQuery() != null) {
                        if (poiResult.getQuery().equals(regeocodeQuery)) {
                            poiResult.getPois();
                            poiResult.getSearchSuggestionCitys();
                        }
                    }
                }
            }

            @Override
            public void onPoiItemSearched(PoiItem poiItem, int i) {

            }
        });

        poiSearch.setBound(new PoiSearch.SearchBound(point, 5000, true));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets MapView keep its own state across recreation; onCreate hands that state back.
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    private void requestCurrentLocation() {
        // take(1) stops after the first fix; work runs on io and the result lands on the main
        // thread, where moveToLocation touches the camera. Errors go to ErrorProcess.showError.
        addDisposable(new LocationRequester().request()
                .take(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::moveToLocation, ErrorProcess::showError));
    }

    private void moveToLocation(MyLocation location) {
        // Ignores a null fix and a callback that arrives with no map view.
        if (location == null || mapView == null) return;

        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17));
    }

    @Override
    public boolean hasHomeAsUp() {
        return true;
    }
}
