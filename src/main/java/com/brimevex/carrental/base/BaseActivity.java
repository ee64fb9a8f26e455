/*
 * Base for the app's activities that sets up shared lifecycle work. onCreate builds a permission
 * helper, restores Icepick fields, colours the status bar by API level, creates a DialogProxy and
 * subscribes to logout events on the RxBus. Subscriptions passed to addDisposable share one
 * CompositeDisposable, which onDestroy clears after the onAfterDestroy hook, so subclasses need
 * not track them. Permission results go to both ZPermissions and the helper. Activity results are
 * offered to ZPermissions first, then to an overlay-permission branch, then to the superclass.
 * MobclickAgent is told about each resume and pause, and the base context is wrapped by
 * Calligraphy.
 */
package com.brimevex.carrental.base;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import com.brimevex.carrental.CarRentalApp;
import com.brimevex.carrental.R;
import com.brimevex.carrental.di.AppComponent;
import com.brimevex.carrental.evt.EvtLogout;
import com.brimevex.carrental.push.PushUtil;
import com.brimevex.carrental.ui.activity.MainActivity;
import com.brimevex.carrental.ui.login.LoginUserActivity;
import com.brimevex.common.base.RxBus;
import com.brimevex.common.dialog.DialogProxy;
import com.brimevex.common.per.PermissionsCallbacks;
import com.brimevex.common.per.ZPermissions;
import com.brimevex.common.utils.StatusBarCompat;
import com.brimevex.common.utils.ViewUtils;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.umeng.analytics.MobclickAgent;

import icepick.Icepick;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import ru.alexbykov.nopermission.PermissionHelper;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public abstract class BaseActivity extends RxAppCompatActivity {
    /**
     * Set to this in onCreate; finishOnLogout checks its runtime type to decide whether this
     * screen closes.
     */
    protected Activity currentActivity;

    /**
     * Receives the overlay-permission outcome in onActivityResult; both calls there are skipped
     * while it is null.
     */
    private PermissionsCallbacks permissionsCallbacks;
    protected PermissionHelper permissionHelper;
    private DialogProxy dialogProxy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built right after super.onCreate, so a subclass can use permissionHelper in its own
        // onCreate; the two rejection dialogs and onPermissionsGranted below are the hooks handed
        // to it.
        permissionHelper = new PermissionHelper(this);
        permissionHelper
                .b(this::showPermissionRejected)
                .c(this::showPermissionRejectedWithSettings);
        permissionHelper.a(this::onPermissionsGranted);
        Icepick.restoreInstanceState(this, savedInstanceState);
        // Light status-bar mode exists only from API 23, so older devices get just a dark gray bar
        // colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.colorPrimaryDark));
            StatusBarCompat.setStatusBarLightMode(this, true);
        } else {
            StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.dark_gray));
        }

        this.currentActivity = this;
        dialogProxy = new DialogProxy(this);
        ViewUtils.init(CarRentalApp.getInstance());
        PushUtil.notifyAppStart(this);
        // Each live instance subscribes on its own, and the subscription goes through
        // addDisposable so it ends in onDestroy.
        addDisposable(RxBus.getDefault()
                .toObservable(EvtLogout.class)
                .subscribe(logout -> finishOnLogout(logout)));
    }

    /**
     * Keeps the login and main screens open and finishes every other screen; e.g. with
     * MainActivity under a detail screen, logout closes only the detail screen.
     */
    private void finishOnLogout(EvtLogout logout) throws Exception {
        if (currentActivity instanceof LoginUserActivity) {
            return;
        }

        if (currentActivity instanceof MainActivity) {
            return;
        }

        this.finish();
    }


    /**
     * Null until onCreate has run.
     */
    protected DialogProxy getDialogProxy() {
        return dialogProxy;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Icepick.saveInstanceState(this, outState);
    }

    public AppComponent getAppComponent() {
        return CarRentalApp.getInstance().getAppComponent();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The subclass hook runs while the subscriptions are still active; they are disposed only
        // afterwards.
        onAfterDestroy();
        disposables.clear();
    }

    protected void onAfterDestroy() {
    }

    /**
     * clear() disposes every subscription added so far, and the container still accepts new ones
     * afterwards.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();


    public void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Both permission mechanisms see every result, so a request made through either one gets
        // its callbacks.
        ZPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, BaseActivity.this);
        permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A true return means ZPermissions consumed the result and nothing else runs. On API 23
        // and up, request code 107 is treated as a return from the overlay settings screen:
        // resultCode is ignored and Settings.canDrawOverlays decides whether granted or denied is
        // reported.
        if (ZPermissions.onActivityResult(requestCode, resultCode, data, BaseActivity.this)) {

        } else if (Build.VERSION.SDK_INT >= 23 && requestCode == 107) {
            // Overlay permission result
            if (Settings.canDrawOverlays(this)) {
                if (permissionsCallbacks != null) {
                    permissionsCallbacks.onPermissionsGranted(0, null);
                }
            } else if (permissionsCallbacks != null) {
                permissionsCallbacks.onPermissionsDenied(0, null);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }


    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the context lets Calligraphy apply its fonts to views this activity inflates.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }


    /**
     * Overridable; shows a dialog with only an OK button.
     */
    protected void showPermissionRejected() {
        getDialogProxy().alertBuilder()
                .setTitle("权限拒绝").setMessage("你拒绝了相关权限")
                .setPositiveButton(android.R.string.ok, null)
                .show();

    }

    /**
     * Unlike showPermissionRejected, confirming this dialog leads on to onSettingsDialogConfirmed,
     * while cancel just closes it.
     */
    protected void showPermissionRejectedWithSettings() {
        getDialogProxy().alertBuilder()
                .setTitle("权限拒绝").setMessage("你拒绝了相关权限，你可以在设置里打开。")
                .setPositiveButton(android.R.string.ok, this::onSettingsDialogConfirmed)
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    private void onSettingsDialogConfirmed(DialogInterface dialog, int which) {
        dialog.dismiss();
        // The dialog is dismissed first, then control returns to permissionHelper.
        permissionHelper.b();
    }

    /**
     * Empty hook for subclasses; it is the grant callback handed to permissionHelper in onCreate.
     */
    protected void onPermissionsGranted() {

    }

}
