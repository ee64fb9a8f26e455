/*
 * Entry screen that asks for storage, fine location and phone-state permissions, runs one-time app
 * setup on a background thread, then forwards to the main screen. A static flag checked under a
 * class lock makes setup run at most once per process, even when several splash instances load at
 * once. When the flag is already set, the screen goes straight to main without injecting its
 * fields. An invalid-token event on the RxBus logs out the cache and opens the login screen
 * instead.
 */
package com.brimevex.carrental.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import com.brimevex.carrental.CarRentalApp;
import com.brimevex.carrental.R;
import com.brimevex.carrental.base.BaseActivity;
import com.brimevex.carrental.cache.MemCacheInfo;
import com.brimevex.carrental.di.manager.UserManager;
import com.brimevex.carrental.evt.EvtInvalidUserToken;
import com.brimevex.carrental.ui.login.LoginActivity;
import com.brimevex.common.base.RxBus;
import com.brimevex.common.utils.StatusBarCompat;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class SplashActivity extends BaseActivity {
    @Inject
    UserManager userManager;
    @Inject
    MemCacheInfo memCacheInfo;

    private Bundle savedState;
    private LoginTokenState tokenState = LoginTokenState.STATE_NO_TOKEN;
    private static volatile boolean initialized;

    private boolean dataPrepared;
    private boolean mainReady;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().setBackgroundDrawable(null);
        super.onCreate(savedInstanceState);

        // Status bar color 0, translucency off, light mode on.
        StatusBarCompat.setStatusBarColor(this, 0);
        StatusBarCompat.setTranslucentStatus(this, false);
        StatusBarCompat.setStatusBarLightMode(this, true);

        setContentView(R.layout.activity_splash);

        this.savedState = savedInstanceState;

        // On denial the splash just finishes.
        permissionHelper.request("android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.ACCESS_FINE_LOCATION", "android.permission.READ_PHONE_STATE")
                .onGranted(this::startLoading)
                .onDenied(this::onPermissionDenied)
                .start();

        // Subscribed in onCreate, so a token event is handled even before permissions or loading
        // finish; delivery moves to the main thread for navigation.
        addDisposable(RxBus.getDefault().toObservable(EvtInvalidUserToken.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onInvalidToken));
    }

    private void onPermissionDenied() {
        finish();
    }

    private void onInvalidToken(EvtInvalidUserToken aToken) throws Exception {
        // Fields are injected only inside the background load, so an event that comes earlier, or
        // after the fast path that skips loading, finds them null.
        if (memCacheInfo == null) getAppComponent().inject(this);
        memCacheInfo.logout();
        goToLogin();
    }

    private void startLoading() {
        // Initialization runs only once per process
        if (initialized) goToMain();
        else {
            // The flag is static and set only once the async work has finished. A later
            // startLoading in the same process waits for any running load before going to main.
            dataPrepared = false;

            addDisposable(Flowable.create(new FlowableOnSubscribe<Boolean>() {
                @Override
                public void subscribe(FlowableEmitter<Boolean> emitter) throws Exception {
                    // Injection runs on the new thread before setup, so the fields are set before
                    // the main-thread callbacks run.
                    SplashActivity.this.getAppComponent().inject(SplashActivity.this);

                    synchronized (SplashActivity.class) {
                        // Checked again under the lock: a second loader blocked here sees true and
                        // skips the setup.
                        if (!initialized) {
                            CarRentalApp.getInstance().initComponentAndFonts();
                            initialized = true;
                        }
                    }

                    // One true value is emitted; doOnNext and then subscribe both get it on the
                    // main thread, in that order.
                    emitter.onNext(true);
                }
            }, BackpressureStrategy.BUFFER)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(this::onDataPrepared)
                    .subscribe(this::onLoadFinished));
        }
    }

    private void onDataPrepared(Boolean aBoolean) throws Exception {
        dataPrepared = true;
    }

    private void onLoadFinished(Boolean aFinished) throws Exception {
        mainReady = true;
        goToMain();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void goToMain() {
        // Reuses the launch intent so its action, data and extras reach MainActivity; only the
        // target class changes.
        Intent intent = getIntent();
        intent.setClass(this, MainActivity.class);
        startActivity(intent);
        finish();

        this.overridePendingTransition(android.R.anim.fade_in,
                android.R.anim.fade_out);
    }

    private void goToLogin() {
        // A fresh intent, so nothing from the launch intent reaches the login screen.
        Intent intent = new Intent();
        intent.setClass(this, LoginActivity.class);

        startActivity(intent);
        finish();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    private enum LoginTokenState {STATE_NO_TOKEN, STATE_TOKEN_EXIST, STATE_TRYING_LOGIN, STATE_TOKEN_VALID}
}
