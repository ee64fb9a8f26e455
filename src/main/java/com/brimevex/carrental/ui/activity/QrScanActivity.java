/*
 * Camera screen that scans a code, pulls a numeric imei or a word-character blue value out of the
 * text, and either hands that value back to the caller or looks up the charger it belongs to.
 * onCreate reads the launch flags, sets up the scan view and asks for the camera permission.
 * Granting it calls startScan, and denying it closes the screen. previewStarted and pausedByStop
 * are shared by startScan, onStop and onStart, so the preview is restarted only after it was
 * started and later stopped. A lookup result flows through queryChargerByImei into
 * handleChargerInfo, which opens a charger, payment list or binding page, or shows an occupied
 * dialog.
 */
package com.brimevex.carrental.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import cn.bingoogolapple.qrcode.core.QRCodeView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brimevex.carrental.R;
import com.brimevex.carrental.api.WalletApi;
import com.brimevex.carrental.api.entity.ChargerInfo;
import com.brimevex.carrental.api.util.ErrorProcess;
import com.brimevex.carrental.base.BaseActivity;
import com.brimevex.carrental.cache.MemCacheInfo;
import com.brimevex.common.MyLog;
import com.brimevex.common.per.PermissionsCallbacks;
import com.brimevex.common.per.ZPermissions;
import com.brimevex.common.utils.RxUtils;
import com.brimevex.common.utils.StatusBarCompat;

import java.io.Serializable;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

/**
 * 二维码扫描界面
 */

public class QrScanActivity extends BaseActivity implements QRCodeView.Delegate {

    /**
     * Scanner view found in onCreate; every later handler calls it, so none of them may run before
     * setContentView and findViewById have completed.
     */
    private QRCodeView scanView;
    private static final String logTag = QrScanActivity.class.getSimpleName();

    /**
     * Filled by getAppComponent().inject(this) in onCreate and used only by queryChargerByImei.
     */
    @Inject
    WalletApi walletApi;

    /**
     * Also filled in onCreate; handleChargerInfo compares its user id with the charger's driver id
     * to decide who holds the charger.
     */
    @Inject
    MemCacheInfo memCacheInfo;

    /**
     * Builds a launch intent with only the isBarcode flag, so the other flags keep their false
     * defaults in onCreate.
     */
    public static Intent newIntent(Context context, boolean isBarcode){
        Intent intent = new Intent(context, QrScanActivity.class);
        intent.putExtra("isBarcode", isBarcode);
        return intent;
    }

    /**
     * Like newIntent, but also stores isPile, which onCreate reads back into extraFlag under the
     * same key.
     */
    public static Intent newIntentWithExtra(Context context, boolean isBarcode, boolean isPile){
        Intent intent = new Intent(context, QrScanActivity.class);
        intent.putExtra("isBarcode", isBarcode);
        intent.putExtra("", isPile);
        return intent;
    }

    /**
     * Adds isBinding to the previous extras. With it set, a successful scan returns the extracted
     * value to the caller instead of querying the server.
     */
    public static Intent newIntentWithBinding(Context
                                                      context, boolean isBarcode, boolean isPile, boolean isBinding){
        Intent intent = new Intent(context, QrScanActivity.class);
        intent.putExtra("isBarcode", isBarcode);
        intent.putExtra("", isPile);
        intent.putExtra("isBinding", isBinding);
        return intent;
    }

    /**
     * Launch flags read from the intent in onCreate; each one is false when its extra is absent.
     */
    boolean isBarcode = false;
    boolean isBinding = false;
    boolean extraFlag = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarCompat.setStatusBarColor(this, 0);
        StatusBarCompat.setTranslucentStatus(this, false);
        StatusBarCompat.setStatusBarLightMode(this, true);
        setContentView(R.layout.activity_capture);

        // Extras are read before the view is configured because isBarcode decides whether
        // scanView.m() is called below.
        isBarcode = getIntent().getBooleanExtra("isBarcode", isBarcode);
        extraFlag = getIntent().getBooleanExtra("", extraFlag);
        isBinding = getIntent().getBooleanExtra("isBinding", false);

        // Injection must happen here, before any scan result can reach queryChargerByImei or
        // handleChargerInfo, which use the injected fields.
        getAppComponent().inject(this);

        scanView = findViewById(R.id.zxingview);
        // Registers this activity as the delegate, so scan results, brightness changes and camera
        // errors arrive in the callbacks below.
        scanView.setDelegate(this);
        scanView.d();
        if(isBarcode){
            scanView.m();
        }

        // Scanning is not started here directly. A granted permission leads to startScan, and a
        // denied one shows a toast and closes the screen.
        ZPermissions.with(this)
                .permissions(new String[]{Manifest.permission.CAMERA})
                .callbacks(new PermissionsCallbacks(){
                    @Override
                    public void onPermissionsGranted(int requestCode, List<String> perms) {
                        startScan();
                    }

                    @Override
                    public void onPermissionsDenied(int requestCode, List<String> perms) {
                        Toast.makeText(QrScanActivity.this, "", Toast.LENGTH_SHORT).show();

                        finish();
                    }
                })
                .request();

        // The text button goes through startScan again, close finishes the screen, and the
        // flashlight control flips flashlightOn.
        findViewById(R.id.text_btn).setOnClickListener(this::onTextButtonClicked);
        findViewById(R.id.close).setOnClickListener(this::onCloseClicked);
        findViewById(R.id.shou_dian).setOnClickListener(this::onFlashlightClicked);

        flashlightImage = findViewById(R.id.shou_dian_img);
    }

    /**
     * Calls startScan, which also marks the preview as started for the lifecycle handlers.
     */
    private void onTextButtonClicked(View v){
        startScan();
    }

    private void onCloseClicked(View v){
        finish();
    }

    /**
     * Remembers the flashlight state between clicks. It starts false, so the first click takes the
     * first branch.
     */
    private boolean flashlightOn;
    private ImageView flashlightImage;

    /**
     * Flips flashlightOn on each click and swaps the icon. It calls scanView.j() when flashlightOn
     * was false and scanView.k() when it was true.
     */
    private void onFlashlightClicked(View v){
        if(!flashlightOn){
            scanView.j();
            flashlightOn = true;
            flashlightImage.setImageResource(R.drawable.ico_shoudiantong);
        }else{
            scanView.k();
            flashlightOn = false;
            flashlightImage.setImageResource(R.drawable.ico_shoudiantong_open);
        }
    }

    /**
     * Sets previewStarted before touching the view so that onStop and onStart treat the preview as
     * running. It then shows the scan view and calls c() followed by g().
     */
    private void startScan(){
        previewStarted = true;
        scanView.setVisibility(View.VISIBLE);
        scanView.c();
        scanView.g();
    }

    /**
     * previewStarted becomes true in startScan and is never reset. pausedByStop is set in onStop
     * and cleared in onStart.
     */
    private boolean previewStarted;
    private boolean pausedByStop;

    @Override
    protected void onStart() {
        super.onStart();
        // Resumes only if the preview was started and then stopped. Example: the permission is
        // granted, the app goes to the background (onStop sets pausedByStop) and is reopened, so
        // this branch runs c() and g() once and clears the flag. A first start before the
        // permission arrives skips it.
        if(previewStarted && pausedByStop) {
            scanView.c();
            scanView.g();
            pausedByStop = false;
        }
    }

    @Override
    protected void onStop() {
        // Only a started preview is paused, and the flag records that onStart must resume it.
        if(previewStarted) {
            scanView.f();
            pausedByStop = true;
        }
        super.onStop();
    }

    @Override
    public void onDestroy() {
        scanView.l();
        super.onDestroy();
    }

    /**
     * Vibrates for 200 milliseconds as feedback for a successful scan.
     */
    private void vibrate2() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        vibrator.vibrate(200);
    }

    /**
     * Checks for imei= first, so text holding both keys is treated as an imei. If a key is present
     * but its pattern finds no match, nothing further happens. Text with neither key is shown as a
     * toast.
     */
    @Override
    public void onScanQRCodeSuccess(String result) {
        MyLog.info(logTag, "result:" + result);
        vibrate2();
        scanView.h();

        if(result.contains("imei=")){

            // Takes the digits after imei=. For example, "...?imei=86123&x=1" yields 86123, while
            // "imei=abc" contains the key but finds no match.
            Pattern pattern = Pattern.compile("imei=(\\d+)");

            Matcher matcher = pattern.matcher(result);

            if(matcher.find()){
                // In binding mode the value goes back to the caller under qr_data with result code
                // 112, and the screen closes. Otherwise the server lookup starts.
                if(isBinding) {
                    Intent intent = new Intent();
                    intent.putExtra("qr_data", matcher.group(1));
                    setResult(112, intent);

                    finish();
                }else {
                    // false marks an imei value for the routing in handleChargerInfo.
                    queryChargerByImei(matcher.group(1), false);
                }
            }
        }else if(result.contains("blue=")){

            // \w+ keeps letters, digits and underscores, so "blue=AB_12:9" yields AB_12.
            Pattern pattern = Pattern.compile("blue=(\\w+)");

            Matcher matcher = pattern.matcher(result);

            if(matcher.find()){
                if(isBinding) {
                    Intent intent = new Intent();
                    intent.putExtra("qr_data", matcher.group(1));
                    setResult(112, intent);

                    finish();
                }else {
                    // true marks a blue value, which handleChargerInfo sends to the payment list
                    // instead of the charger page.
                    queryChargerByImei(matcher.group(1), true);
                }
            }
        }else {
            // Neither key is present, so the raw text is shown to the user.
            Toast.makeText(this, result, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Keeps the dark-environment hint in tipText at most once. When dark, it is appended only if
     * missing. When bright, the text is cut at the hint's start, which also drops anything after
     * the hint. Example: "Scan" becomes "Scan" plus the hint while dark and returns to "Scan" once
     * bright.
     */
    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
        String tipText = scanView.b().d();
        String ambientBrightnessTip = "\n环境过暗，请打开闪光灯";
        if (isDark) {
            if (!tipText.contains(ambientBrightnessTip)) {
                scanView.b().a(tipText + ambientBrightnessTip);
            }
        } else {
            if (tipText.contains(ambientBrightnessTip)) {
                tipText = tipText.substring(0, tipText.indexOf(ambientBrightnessTip));
                scanView.b().a(tipText);
            }
        }
    }

    /**
     * Camera failures are only logged, and the screen stays open.
     */
    @Override
    public void onScanQRCodeOpenCameraError() {
        MyLog.error(logTag, "打开相机出错");
    }

    /**
     * Whatever the result, scanView.c() is called again after any activity returns here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        scanView.c();
    }

    /**
     * Shows the loading dialog and fetches charger info for the scanned value, which is a blue
     * value when isBlue is true. The result goes to handleChargerInfo. doOnTerminate hides the
     * dialog on success and on error alike, and errors go to ErrorProcess.showError.
     */
    private void queryChargerByImei(String imei, boolean isBlue){
        getDialogProxy().showLoading();

        addDisposable(walletApi.getChargerInfo(imei)
                .compose(RxUtils.applySchedulers())
                .doOnTerminate(this::hideLoading)
                .subscribe(chargerInfo -> {
                    this.handleChargerInfo(isBlue, imei, chargerInfo);
                }, ErrorProcess::showError)
        );
    }

    /**
     * Declared to throw Exception so it fits the Action type that doOnTerminate takes.
     */
    private void hideLoading() throws Exception {
        getDialogProxy().hideLoading();
    }

    /**
     * Routes by who holds the charger. No driver id means it is unbound, so the binding page opens
     * with the scanned value. The current user's id opens the charge list for blue values, or
     * otherwise the charger page with the server's imei. Any other driver gets the occupied
     * dialog. A null chargerInfo does nothing and leaves the screen open.
     */
    private void handleChargerInfo(boolean isBlue, String imei, ChargerInfo chargerInfo) throws Exception {
        if(chargerInfo != null){
            if(!TextUtils.isEmpty(chargerInfo.getDriverId())){
                if(chargerInfo.getDriverId().equals(memCacheInfo.getUserId())){

                    if(isBlue) {
                        ARouter.getInstance().build("/money_tree/charge_money_list")
                                .navigation();
                    }else {
                        ARouter.getInstance().build("/money_tree/charger")
                                .withSerializable("imei", (Serializable) chargerInfo.getImei())
                                .navigation();
                    }
                    finish();
                }else{
                    showOccupiedDialog();
                }
            }else{
                ARouter.getInstance().build("/money_tree/bind_charger")
                        .withString("imei", imei)
                        .navigation();
                finish();
            }
        }
    }

    /**
     * Confirming this dialog closes the scanner as well.
     */
    private void showOccupiedDialog(){
        getDialogProxy().alertBuilder()
                .setTitle("")
                .setMessage("该设备已被占用")
                .setPositiveButton(R.string.ok, this::onOccupiedDialogConfirm)
                .show();
    }

    private void onOccupiedDialogConfirm(DialogInterface dialog, int which){
        dialog.dismiss();

        finish();
    }
}
