/*
 * Base for the app's fragments. onCreate caches the application, the host activity, its support
 * FragmentManager and a DialogProxy, so these fields are null until it has run. Subscriptions
 * added through addDisposable are disposed together in onDestroy. requestOverlayPermission and
 * onActivityResult form a pair: the first stores the callbacks and opens the overlay settings
 * screen with request code 10, and the second re-checks the permission and reports to those
 * callbacks.
 */
package com.brimevex.carrental.base;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.brimevex.carrental.CarRentalApp;
import com.brimevex.carrental.di.AppComponent;
import com.brimevex.common.dialog.DialogProxy;
import com.brimevex.common.per.PermissionsCallbacks;
import com.trello.rxlifecycle3.components.support.RxFragment;

import icepick.Icepick;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class BaseFragment extends RxFragment {
    private final String tag = "BaseFragment";
    protected CarRentalApp app;

    protected FragmentActivity activity;

    private DialogProxy dialogProxy;
    private PermissionsCallbacks permissionsCallbacks;

    protected FragmentManager fragmentManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Icepick.restoreInstanceState(this, savedInstanceState);
        // Assumes the Application object is a CarRentalApp; the cast fails otherwise.
        app = (CarRentalApp) getActivity().getApplicationContext();
        activity = getActivity();
        fragmentManager = activity.getSupportFragmentManager();
        dialogProxy = new DialogProxy(activity);
    }

    protected DialogProxy getDialogProxy() {
        return dialogProxy;
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Icepick.saveInstanceState(this, outState);
    }

    protected AppComponent getAppComponent() {
        return app.getAppComponent();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        disposables.clear();

    }

    private final CompositeDisposable disposables = new CompositeDisposable();

    public void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }


    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();

    }


    /**
     * Below API 23, or when overlays are already allowed, callBacks get a grant at once and are
     * not stored. Only when the permission is missing are they kept for onActivityResult before
     * this package's settings page opens.
     */
    protected void requestOverlayPermission(PermissionsCallbacks callBacks) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            callBacks.onPermissionsGranted(0, null);
        } else {

            if (!Settings.canDrawOverlays(activity)) {
                permissionsCallbacks = callBacks;
                Intent i = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + activity.getPackageName()));
                startActivityForResult(i, 10);

            } else {
                callBacks.onPermissionsGranted(0, null);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultCode is ignored; the current overlay setting alone picks granted or denied. The
        // stored callbacks stay set after reporting.
        if (requestCode == 10 && permissionsCallbacks != null) {
            if (Settings.canDrawOverlays(activity)) {
                permissionsCallbacks.onPermissionsGranted(0, null);
            } else {
                permissionsCallbacks.onPermissionsDenied(0, null);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
