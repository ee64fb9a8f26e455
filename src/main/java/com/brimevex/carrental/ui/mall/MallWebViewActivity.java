/*
 * Shows a web page inside an AgentWeb container built on a JS-bridge WebView, and sets login and
 * device cookies for the target URL before loading it. onCreate works out the final URL from the
 * routed extras, then picks one add-on based on that URL: an ID-card camera handler for survey
 * pages, a feedback button for help pages, or a script-visible Java object for all others. Two
 * capture flows share onActivityResult. The ID-card camera (request 4642) reports failure to the
 * page through noImgInJs. The page's file chooser keeps a callback pending until the gallery (100)
 * or the camera (120) answers it. Back navigation steps through web history before closing the
 * page, and all cookies are cleared on destroy.
 */
package com.brimevex.carrental.ui.mall;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.just.agentweb.AgentWeb;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lzy.imagepicker.util.ProviderUtil;
import com.lzy.imagepicker.util.Utils;
import com.brimevex.carrental.R;
import com.brimevex.carrental.api.PayApi;
import com.brimevex.carrental.base.ToolbarActivity;
import com.brimevex.carrental.cache.MemCacheInfo;
import com.brimevex.carrental.di.manager.PrefManager;
import com.brimevex.carrental.ui.activity.FeedbackActivity;
import com.brimevex.carrental.ui.web.CoolIndicatorLayout;
import com.brimevex.common.per.PermissionsCallbacks;
import com.brimevex.common.per.ZPermissions;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class MallWebViewActivity extends ToolbarActivity {

    int carId;
    String url;
    boolean withToken;
    boolean needLoading;
    /**
     * Defaults to true, so the progress indicator shows unless the caller passes
     * isNeedIndicator=false.
     */
    boolean needIndicator = true;
    boolean needHost;
    boolean needHomeBtn;

    @Inject
    MemCacheInfo memCacheInfo;
    @Inject
    PrefManager prefManager;
    @Inject
    PayApi payApi;

    /**
     * Single-Uri chooser callback. Each result path answers it together with filePathsCallback and
     * then sets it to null, so it is answered at most once.
     */
    ValueCallback<Uri> filePathCallback;
    int mode = 0;
    private FrameLayout webViewLayout;
    private AgentWeb agentWeb;
    /**
     * Target file and Uri for the ID-card capture started by startCameraCapture. onActivityResult
     * checks both before decoding.
     */
    private File cameraFile;
    private Uri cameraUri;
    /**
     * MediaStore Uri that launchCameraIntent tells the camera to write into, and that request 120
     * hands to the page.
     */
    private Uri captureUri;
    /**
     * Pending callback from onShowFileChooser. It must receive exactly one value, either a Uri
     * array or null, or the page's file input stays waiting.
     */
    private ValueCallback<Uri[]> filePathsCallback;
    private final int fileChooserRequestCode = 0x1001;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mall_webview);
        // ARouter fills carId, url and the flags from the Intent extras. Everything below reads
        // them, so this call must come first.
        ARouter.getInstance().inject(this);
        setToolbarTitle("");
        // prefManager and memCacheInfo are used right after this (for the host choice and the
        // cookies), so Dagger injection has to happen before them.
        getAppComponent().inject(this);
        webViewLayout = (FrameLayout) findViewById(R.id.webViewLayout);
        String url = this.url;
        // A relative path gets a host prefix, and the development base URL selects the other host.
        // For example, url "doc/a" becomes host + "doc/a". this.url is also updated so the cookies
        // and the branch checks below see the full address.
        if (needHost) {
            String host = "https://web.example/";
            if (prefManager.getBaseUrl().equals("http://dev.example:8765/")) {
                host = "http://dev.example:8088/";
            }
            url = host + this.url;
            this.url = url;
        }
        // Cookies are set for the final URL, so this runs after the host prefix is added and
        // before the page loads.
        initViews();

        BridgeWebView bridgeWebView = new BridgeWebView(this);

        CoolIndicatorLayout cool = new CoolIndicatorLayout(currentActivity);
        // cookie 在 initViews() 方法中已经处理了
        agentWeb = (needIndicator ? (AgentWeb.with(this)//传入Activity or Fragment
                .setAgentWebParent(webViewLayout, new FrameLayout.LayoutParams(-1, -1))//传入AgentWeb 的父控件 ，如果父控件为 RelativeLayout ， 那么第二参数需要传入 RelativeLayout.LayoutParams
                .setCustomIndicator(cool)
        ) : (AgentWeb.with(this)//传入Activity or Fragment
                .setAgentWebParent(webViewLayout, new FrameLayout.LayoutParams(-1, -1))//传入AgentWeb 的父控件 ，如果父控件为 RelativeLayout ， 那么第二参数需要传入 RelativeLayout.LayoutParams
                .closeIndicator()
        ))
                .setWebChromeClient(chromeClient)
                // 设置 WebViewClient
                .setWebViewClient(new MyBridgeWebViewClient(bridgeWebView))
                .setWebView(bridgeWebView)
                .setAgentWebWebSettings(new CustomSettings(getApplicationContext()))
                .interceptUnkownUrl()
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK) //严格模式
                .createAgentWeb()
                .ready()
                .go(url);
        // Exactly one add-on is attached, chosen by a substring of the full URL. Survey pages get
        // the callIdCardIdentify bridge handler, help-center pages get the feedback text button,
        // and all other pages get a CertInterface exposed to script as ez.
        if (this.url.contains("/survey/")) {
            bridgeWebView.registerHandler("callIdCardIdentify", (data, function) -> handleIdCardIdentify(data, function));
        } else if (this.url.contains("https://web.example/doc/")) {
            setToolbarTitle("帮助中心");
            rightText.setTextColor(getResources().getColor(R.color.main_blue));
            rightText.setVisibility(View.VISIBLE);
            rightText.setTextSize(14);
            rightText.setText("我要反馈");
            rightText.setOnClickListener(v -> saveAndFinish(v));
            rightText.requestFocus();
        } else
            agentWeb.getJsInterfaceHolder().addJavaObject("ez", new CertInterface(this));


    }

    private void handleIdCardIdentify(String data, CallBackFunction function) {
        Log.d("test", "handler: callIdCardIdentify");
        // Posting to the decor view runs the permission request from the UI thread's message queue
        // rather than inside the bridge callback. The page's data and the response function are
        // not used.
        getWindow().getDecorView().post(this::requestCameraPermission);
    }

    private void requestCameraPermission() {
        ZPermissions.with(this)
                .permissions(new String[]{Manifest.permission.CAMERA})
                .callbacks(new PermissionsCallbacks() {
                    @Override
                    public void onPermissionsGranted(int requestCode, List<String> perms) {
                        // 4642 is the request code that onActivityResult handles as the ID-card
                        // capture.
                        startCameraCapture(MallWebViewActivity.this, 4642);
                    }

                    @Override
                    public void onPermissionsDenied(int requestCode, List<String> perms) {
                        Toast.makeText(MallWebViewActivity.this, "请确认打开相机权限", Toast.LENGTH_SHORT).show();
                    }
                })
                .request();
    }

    private void saveAndFinish(View v) {
        startActivity(FeedbackActivity.newIntent(this));
    }

    private WebChromeClient chromeClient = new WebChromeClient() {

        @Override // For Android 5.0+
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> callback,
                                         FileChooserParams fileChooserParams) {
            // Returning true takes ownership of the callback. If permission is denied, the
            // callback is answered with null at once. If granted, the callback is stored and the
            // camera/gallery dialog decides the answer.
            permissionHelper.check(Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.MODIFY_AUDIO_SETTINGS)
                    .onGranted(() -> setFileCallback(callback))
                    .onDenied(() -> callback.onReceiveValue(null))
                    .start();
            return true;
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            // When the page title is empty or is the error-page text, the current toolbar title is
            // kept.
            if (!TextUtils.isEmpty(title) && !title.equals("网页无法打开"))
                setToolbarTitle(title);
        }

        private void setFileCallback(ValueCallback callback) {
            filePathsCallback = callback;
            showChooserDialog();
        }
    };

    /**
     * Sets token, rentId, userId and a deviceInfo JSON such as {"deviceId":"..."} as cookies for
     * url; rentId and userId both carry the user id. Returns true when any cookie can then be read
     * back for url. Before Lollipop, CookieSyncManager is needed to persist the cookies.
     */
    public boolean initViews() {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setCookie(url, "token=" + memCacheInfo.getToken());
        cookieManager.setCookie(url, "rentId=" + memCacheInfo.getUserId());

        cookieManager.setCookie(url, "userId=" + memCacheInfo.getUserId());
        JSONObject deviceInfo = new JSONObject();
        try {
            deviceInfo.put("deviceId", memCacheInfo.getDeviceId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        cookieManager.setCookie(url, "deviceInfo=" + deviceInfo.toString());
        String sessionId = cookieManager.getCookie(url);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            CookieSyncManager.createInstance(this).sync();
        }
        return !TextUtils.isEmpty(sessionId);
    }
    public void startCameraCapture(Activity activity, int FLAG_REQUEST_CODE) {
        // Builds an image-capture intent that writes to a timestamped JPEG. Nothing starts when no
        // camera app can handle the intent.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            if (Utils.existSDCard()) {
                cameraFile = new File(Environment.getExternalStorageDirectory(), "/DCIM/camera//extras/");
            } else {
                cameraFile = new File(Environment.getDataDirectory(), "/extras/");
            }
            cameraFile = createImageFile(cameraFile, "IMG_", ".jpg");
            if (cameraFile != null) {
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
                    cameraUri = Uri.fromFile(cameraFile);
                } else {
                    cameraUri = FileProvider.getUriForFile(activity, ProviderUtil.getFileProviderName(activity), cameraFile);
                    List<ResolveInfo> resInfoList = activity.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
                    for (ResolveInfo resolveInfo : resInfoList) {
                        String packageName = resolveInfo.activityInfo.packageName;
                        activity.grantUriPermission(packageName, cameraUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    }
                }
                Log.e("CamDebug", ProviderUtil.getFileProviderName(activity));
                intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);

            }
            activity.startActivityForResult(intent, FLAG_REQUEST_CODE);
        }
    }

    /**
     * 创建一个图片存储路径
     */
    public static File createImageFile(File storageDir, String prefix, String suffix) {
        // Only the directory is created, not the file itself. The name is prefix + yyyyMMdd_HHmmss
        // + suffix, so two calls within the same second return the same path.
        if (!storageDir.exists() || !storageDir.isDirectory()) {//创建照片的存储目录
            storageDir.mkdirs();
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA);
        String timeStamp = sdf.format(new Date(System.currentTimeMillis()));
        String imageFileName = prefix + timeStamp + suffix;
        return new File(storageDir, imageFileName);
    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // With needHomeBtn set, the home menu replaces the default menu. Its action_go_home item
        // closes the page directly, unlike back, which steps through web history first.
        if (needHomeBtn) {
            getMenuInflater().inflate(R.menu.mall_home_menu, menu);
            return true;
        }

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_go_home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onNavigateBack() {
        goBack();
    }

    private void goBack(){
        // agentWeb.back() returns false when the WebView has no history to go back to, and only
        // then does the activity finish. Both the system back key and toolbar navigation come
        // here.
        if (!agentWeb.back()) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        goBack();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // If the face-verify SDK accepts the result, handling ends here, before any request code
        // is checked.
        if (WBH5FaceVerifySDK.getInstance().receiveH5FaceVerifyResult(requestCode, resultCode, intent)) {
            return;
        }

        // For the ID-card capture, a null Uri or a missing file means no photo was written. The
        // page is told through noImgInJs, and the capture state is cleared.
        if (4642 == requestCode) {
            if (cameraUri == null || !cameraFile.exists()) {
                notifyNoImageSelected();
                cameraUri = null;
                cameraFile = null;
                return;
            }

            getDialogProxy()
                    .createHud("正在扫描...")
                    .a(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .b(200)
                    .a(false)
                    .a()
            ;

            // 把Bitmap编码成Base64
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // The photo is downscaled before JPEG compression at quality 95. It is then
            // Base64-encoded with flag 0, which is Base64.DEFAULT and wraps lines.
            Bitmap bitmap = decodeAndCompress(this.cameraUri);
            if (bitmap == null) {
                notifyNoImageSelected();
                return;
            }
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, baos);
            String imageString = Base64.encodeToString(baos.toByteArray(), 0);
        } else if (100 == requestCode) {
            // For a gallery pick, a null intent answers both callbacks with null. Otherwise the
            // picked Uri goes to whichever callback is pending.
            if (intent == null) {
                resetFileCallbacks();
            } else {
                Uri result = intent.getData();
                if (filePathCallback != null) {
                    // For below API 21
                    filePathCallback.onReceiveValue(result);
                    filePathCallback = null;
                }
                if (filePathsCallback != null) {
                    // For API above 21
                    filePathsCallback.onReceiveValue(new Uri[]{result});
                    filePathsCallback = null;
                }
            }
        } else if (120 == requestCode){
            // For the file-chooser camera, a result other than OK first answers both callbacks
            // with null and clears them, so the deliveries below are skipped. On success,
            // captureUri is delivered.
            if (resultCode != RESULT_OK) {
                resetFileCallbacks();
            }
            if (filePathCallback != null) {
                // For below API 21
                filePathCallback.onReceiveValue(captureUri);
                filePathCallback = null;
            }
            if (filePathsCallback != null) {
                // For API above 21
                filePathsCallback.onReceiveValue(new Uri[]{captureUri});
                filePathsCallback = null;
            }
        }

        super.onActivityResult(requestCode, resultCode, intent);
    }

    private Bitmap decodeAndCompress(Uri uri) {
        // Returns null when the stream opens but cannot be decoded, and also when opening or
        // reading throws.
        Bitmap returnBitmap = null;

        try (InputStream in = getContentResolver().openInputStream(uri)) {
            returnBitmap = BitmapFactory.decodeStream(in);
            if (returnBitmap == null) {
                return null;
            }
            Log.e("ImgDebug", "从流中获取的原始大小： " + returnBitmap.getWidth() * returnBitmap.getHeight());
            int width = returnBitmap.getWidth();
            int height = returnBitmap.getHeight();
            int newWidth = 1280;
            int newHeight = 800;
            // Landscape images are cropped and scaled to 1280x800; portrait and square images go
            // to 800x1280. For example, 4000x3000 becomes 1280x800, and 3000x3000 becomes
            // 800x1280.
            if (width <= height) {
                newWidth = 800;
                newHeight = 1280;
            }
            returnBitmap = ThumbnailUtils.extractThumbnail(returnBitmap, newWidth, newHeight);
            Log.e("ImgDebug", "压缩后大小： " + returnBitmap.getWidth() * returnBitmap.getHeight());
        } catch (IOException e) {
            e.printStackTrace();
        }

        return returnBitmap;
    }

    // 用户没有选择图片，通知网页
    public void notifyNoImageSelected() {
        // Calls the page's noImgInJs function with the string {"success":false}.
        JSONObject data = new JSONObject();
        try {
            data.put("success", false);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        agentWeb.getJsAccessEntrace().quickCallJs("noImgInJs", data.toString());
    }

    private void showChooserDialog() {
        // Item 0 is the camera and item 1 is the gallery. Cancelling the dialog answers the
        // pending callbacks with null so the page is not left waiting.
        new AlertDialog.Builder(this)
                .setTitle("请选择")
                .setItems(new String[] { "相机", "相册" }, this::onSettingsDialogConfirmed)
                .setOnCancelListener(this::onChooserCancelled)
                .show();
    }

    private void onSettingsDialogConfirmed(DialogInterface dialog, int which) {
        switch (which) {
            case 0:
                // If camera permission is denied, onCameraPermissionDenied clears the callbacks
                // and shows a toast.
                permissionHelper.check(Manifest.permission.CAMERA)
                        .onGranted(this::launchCameraIntent)
                        .onDenied(this::onCameraPermissionDenied)
                        .start();

                break;
            case 1:
                // The gallery pick returns under request code 100.
                Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                i.setType("image/*");
                startActivityForResult(i, 100);
                break;
        }
    }

    private void launchCameraIntent() {
        // A MediaStore image row is inserted, titled with a timestamp, to get a content Uri for
        // the camera to write into. The result returns as request 120.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Title
        SimpleDateFormat timeStampFormat = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss");
        String filename = timeStampFormat.format(new Date());
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, filename);
        captureUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        //通过名字指定拍摄结果要存放的位置
        intent.putExtra(MediaStore.EXTRA_OUTPUT, captureUri);
        startActivityForResult(intent, 120);
    }

    private void onCameraPermissionDenied() {
        resetFileCallbacks();
        Toast.makeText(currentActivity, "请先打开相机权限", Toast.LENGTH_SHORT).show();
    }

    private void onChooserCancelled(DialogInterface di) {
        resetFileCallbacks();
    }

    private void resetFileCallbacks() {
        // Each pending callback gets null and is then cleared. Callbacks that are already null are
        // skipped, so repeated calls have no further effect.
        if (filePathCallback != null) {
            // For below API 21
            filePathCallback.onReceiveValue(null);
            filePathCallback = null;
        }
        if (filePathsCallback != null) {
            // For API above 21
            filePathsCallback.onReceiveValue(null);
            filePathsCallback = null;
        }
    }

    @Override
    public void onPause() {
        // Passes the activity lifecycle to AgentWeb so the WebView pauses, resumes and is
        // destroyed along with the page.
        agentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        agentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    public void onDestroy() {
        agentWeb.getWebLifeCycle().onDestroy();
        // Removing all cookies means the next page opened sets them again through initViews.
        CookieManager.getInstance().removeAllCookie();
        super.onDestroy();
    }

    @Override
    public boolean hasHomeAsUp() {
        return true;
    }

    /**
     * Opens WeChat pay links and tel: links in external apps. All other URLs go to the bridge
     * client.
     */
    private class MyBridgeWebViewClient extends BridgeWebViewClient {
        public MyBridgeWebViewClient(BridgeWebView webView) {
            super(webView);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // weixin pay URLs are sent to the system with ACTION_VIEW. Returning true stops the
            // WebView from loading them.
            if (url.startsWith("weixin://wap/pay?")) {
                final Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                startActivity(intent);
                super.shouldOverrideUrlLoading(view, url);

                return true;
            } else if (url.startsWith("tel:")) {
                String telephoneNumber = url.substring(4).trim();
                if (telephoneNumber.startsWith("//")) {
                    telephoneNumber = telephoneNumber.substring(2).trim();
                }
                if (telephoneNumber.startsWith("+")) {
                    telephoneNumber = telephoneNumber.substring(1).trim();
                }
                if (telephoneNumber.startsWith("86")) {
                    telephoneNumber = telephoneNumber.substring(2).trim();
                }
                Intent intentCall = new Intent(Intent.ACTION_DIAL, Uri.parse("tel://" + telephoneNumber));
                startActivity(intentCall);
                super.shouldOverrideUrlLoading(view, telephoneNumber);

                return true;
            }

            return super.shouldOverrideUrlLoading(view, url);
        }
    }
}
