/*
 * Android application object that initialises the app's libraries at startup and exposes itself
 * and a dependency component to other classes. onCreate sets the static instance first, then runs
 * library setup in a fixed order; logging, image picker and location setup go through
 * initIfMainProcess and only run when the current process name can be found. The dependency
 * component is built either by initComponentAndFonts or lazily on first getAppComponent call, and
 * services use it to inject their fields. attachBaseContext installs MultiDex before any of this
 * runs.
 */
package com.brimevex.carrental;

import android.app.ActivityManager;
import android.content.Context;

import androidx.multidex.MultiDex;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.ccb.ccbnetpay.platform.CCBWXPayAPI;
import com.elvishew.xlog.LogConfiguration;
import com.elvishew.xlog.LogLevel;
import com.elvishew.xlog.XLog;
import com.elvishew.xlog.printer.AndroidPrinter;
import com.elvishew.xlog.printer.Printer;
import com.elvishew.xlog.printer.file.FilePrinter;
import com.elvishew.xlog.printer.file.naming.DateFileNameGenerator;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.view.CropImageView;
import com.lzy.okgo.OkGo;
import com.tencent.smtt.sdk.QbSdk;
import com.brimevex.carrental.di.AppComponent;
import com.brimevex.carrental.di.AppModule;
import com.brimevex.carrental.di.DaggerAppComponent;
import com.brimevex.carrental.di.NetApiModule;
import com.brimevex.carrental.imgpick.GlideImageLoader;
import com.brimevex.common.base.BaseApplication;
import com.brimevex.common.utils.StorageTools;
import com.brimevex.rxlocation.RxLocation;
import com.umeng.commonsdk.UMConfigure;

import java.util.Iterator;
import java.util.List;

import jonathanfinerty.once.Once;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

public class CarRentalApp extends BaseApplication {

    /**
     * Static handle returned by getInstance; it stays null until onCreate assigns it.
     */
    private static CarRentalApp _this;

    public static CarRentalApp getInstance() {
        return _this;
    }

    /**
     * Built by initComponent, either from initComponentAndFonts or lazily in getAppComponent; each
     * call to initComponent replaces it.
     */
    private AppComponent appComponent;
    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before any other setup so code reached during or after onCreate, such as a
        // service injecting itself through getAppComponent, gets this instance instead of null.
        _this = this;

        Utils.init(this);

        Once.initialise(this);

        UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, "");
        UMConfigure.setLogEnabled(false);
        // Logger, image picker and location setup run here, between the analytics setup and the
        // network client setup.
        initIfMainProcess();

        OkGo.getInstance().init(this);

        ARouter.init(this);

        CCBWXPayAPI.b().a(this, "APPID");

        // The callback only logs whether the X5 view setup finished successfully; the
        // core-finished event is ignored.
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {
            @Override
            public void onViewInitFinished(boolean b) {
                // x5内核初始化完成的回调
                XLog.d("app", " onViewInitFinished is " + b);
            }

            @Override
            public void onCoreInitFinished() {

            }
        };

        QbSdk.initX5Environment(getApplicationContext(), cb);
    }

    private void initIfMainProcess() {
        String processName = getProcessName(this);
        //找不到当前进程名时不做初始化
        if (processName == null) {
            return;
        }

        initLogger();
        initImagePicker();

        RxLocation.init(this);
    }

    /**
     * Public step that builds the component and sets Calligraphy's default font configuration,
     * reading font paths from R.attr.fontPath; if getAppComponent already built a component, it is
     * rebuilt and replaced.
     */
    public void initComponentAndFonts() {
        initComponent();

        CalligraphyConfig.initDefault(new CalligraphyConfig.Builder()
                .setFontAttrId(R.attr.fontPath)
                .build());

    }

    private void initLogger() {
        // 初始化XLog
        LogConfiguration config = new LogConfiguration.Builder()
                .tag("RENTD_TAG")                                         // 指定TAG
                .t()
                .logLevel(LogLevel.ALL)
                .build();

        Printer androidPrinter = new AndroidPrinter();             // 通过 android.util.Log 打印日志的打印器
        Printer filePrinter = new FilePrinter                      // 打印日志到文件的打印器
                .Builder(StorageTools.getLogDir())                 // 指定保存日志文件的路径
                .fileNameGenerator(new DateFileNameGenerator())        // 指定日志文件名生成器
                .build();
        // Every XLog call now goes both to logcat and to date-named files under
        // StorageTools.getLogDir(), which is the folder UpLogService prunes and zips for upload.
        XLog.init(config, androidPrinter, filePrinter);
    }

    private void initImagePicker() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);  //显示拍照按钮
        imagePicker.setCrop(false);        //是否允许裁剪
        imagePicker.setSaveRectangle(true); //是否按矩形区域保存
        imagePicker.setStyle(CropImageView.Style.CIRCLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);   //裁剪框的宽度。单位像素
        imagePicker.setFocusHeight(800);  //裁剪框的高度。单位像素
        imagePicker.setOutPutX(1000);//保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);//保存文件的高度。单位像素
        imagePicker.setSaveRectangle(true);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installing MultiDex here, before onCreate, makes classes in secondary dex files loadable
        // by the initialisers that onCreate calls.
        MultiDex.install(this);
    }

    private void initComponent() {
        appComponent = DaggerAppComponent.builder()
                .setNetApiModule(new NetApiModule())
                .setAppModule(new AppModule(this))
                .build();
    }

    public AppComponent getAppComponent() {
        // Lazy build means a caller such as UpLogService.onCreate still gets a component when
        // initComponentAndFonts has not run yet.
        if (appComponent == null) {
            initComponent();
        }
        return appComponent;
    }

    /**
     * @return 当前进程名
     */
    private String getProcessName(Context context) {
        // Looks up this process's pid in the running-process list and returns that entry's name;
        // returns null when the list is null or no entry has a matching pid.
        int pid = android.os.Process.myPid();
        String processName = null;
        ActivityManager am = (ActivityManager) context.getSystemService
                (Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processInfoList = am.getRunningAppProcesses();
        if (processInfoList == null) {
            return null;
        }

        Iterator i = processInfoList.iterator();
        while (i.hasNext()) {
            ActivityManager.RunningAppProcessInfo info = (ActivityManager
                    .RunningAppProcessInfo) (i.next());
            if (info.pid == pid) {
                processName = info.processName;
                break;
            }
        }
        return processName;
    }
}
