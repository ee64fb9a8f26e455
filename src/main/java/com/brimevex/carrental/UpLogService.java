/*
 * Background service that handles two requests, each on its worker thread: zipping the log folder
 * and uploading it, or uploading one GPS fix. The static start methods send an intent with one of
 * two actions, and onHandleIntent dispatches on that action. Before any intent is handled,
 * onCreate fills the injected API and cache fields from the application's component. Both uploads
 * block the worker thread until the request ends, and their success or failure is only logged.
 */
package com.brimevex.carrental;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.ZipUtils;
import com.brimevex.carrental.api.AdminApi;
import com.brimevex.carrental.api.GpsApi;
import com.brimevex.carrental.api.util.MultiPartUtil;
import com.brimevex.carrental.cache.MemCacheInfo;
import com.brimevex.common.MyLog;
import com.brimevex.common.utils.StorageTools;
import com.brimevex.rxlocation.LocationRequester;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * An {@link IntentService} subclass for handling asynchronous task requests in
 * a service on a separate handler thread.
 */
public class UpLogService extends IntentService {
    /**
     * The two action strings are the only values onHandleIntent acts on; intents with any other
     * action do nothing.
     */
    private static final String ACTION_UPLOAD_LOG = "com.brimevex.carrent.intentservice.action.UPLOAD_LOG";
    private static final String ACTION_UPLOAD_GPS = "com.brimevex.carrent.intentservice.action.UPLOAD_GPS";


    /**
     * These fields are filled in onCreate, which runs before any onHandleIntent call, so the
     * upload methods can rely on them being set.
     */
    @Inject
    AdminApi adminApi;
    @Inject
    MemCacheInfo memCacheInfo;
    @Inject
    GpsApi gpsApi;

    public UpLogService() {
        this("UpLogService");
    }

    public UpLogService(String name) {
        super(name);
    }

    public static void startLogUpload(Context context) {
        Intent intent = new Intent(context, UpLogService.class);
        intent.setAction(ACTION_UPLOAD_LOG);
        context.startService(intent);
    }

    public static void startGpsUpload(Context context) {
        Intent intent = new Intent(context, UpLogService.class);
        intent.setAction(ACTION_UPLOAD_GPS);
        context.startService(intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        MyLog.debug("UpLogService", "onCreate");
        CarRentalApp.getInstance()
                .getAppComponent()
                .inject(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MyLog.debug("UpLogService", "onDestroy");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // A null intent is ignored, and an action can match at most one of the two checks.
        if (intent != null) {
            final String action = intent.getAction();
            if (ACTION_UPLOAD_LOG.equals(action)) {
                uploadLog();
            }

            if (ACTION_UPLOAD_GPS.equals(action)) {
                uploadGps();
            }
        }
    }

    private void uploadLog() {
        try {
            String logDir = StorageTools.getLogDir();
            String zipPath = StorageTools.getRootDir() + "/log.zip";
            File zipFile = new File(zipPath);
            // The previous archive is removed so the new zip holds only the current log files.
            if (zipFile.exists()) {
                zipFile.delete();
            }

            // Pruning has its own try so a failure there still lets the zip and upload go ahead.
            try {
                deleteOldLogs();
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Zipping after pruning keeps files older than ten days out of the uploaded archive.
            ZipUtils.zipFile(logDir, zipPath);

            // The part named emailPart carries the phone number from memCacheInfo; the others
            // carry the Android ID and a "BRAND-MODEL" string made from Build values.
            RequestBody emailPart = MultiPartUtil.textBody(memCacheInfo.getUserPhone());
            RequestBody macAddress = MultiPartUtil.textBody(DeviceUtils.getAndroidID());
            RequestBody areaNo = MultiPartUtil.textBody(Build.BRAND + "-" + Build.MODEL);
            MultipartBody.Part logFilePart = MultiPartUtil.toPart(new File(zipPath), "file");
            // blockingSubscribe keeps the worker thread until the request completes; the outer
            // catch covers failures in the zip or part-building steps, which are printed and
            // skipped.
            adminApi.uplog(false, emailPart, macAddress, areaNo, logFilePart)
                    .blockingSubscribe(uri -> onUploadSuccess(uri), throwable -> onUploadError(throwable));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void onUploadSuccess(String s) throws Exception {
        MyLog.info("", "Up success");
    }

    private static void onUploadError(Throwable throwable) throws Exception {
        MyLog.error("", "Up error", throwable);
    }

    private void uploadGps() {
        uploadGpsData();
    }

    /**
     * 删除10天前的日志文件
     */
    public static void deleteOldLogs() {
        String logDir = StorageTools.getLogDir();
        File file = new File(logDir);
        File[] logFiles = file.listFiles();
        // Each file name is parsed as yyyy-MM-dd; a name that does not start with such a date
        // throws ParseException and that file is kept. If the folder is missing, listFiles returns
        // null and nothing is deleted.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date now = new Date();
        if (logFiles != null && logFiles.length > 0) {
            for (File logFile : logFiles) {
                String fileName = logFile.getName();
                try {
                    Date fileDate = sdf.parse(fileName);
                    // 10 * 24 * 3600 * 1000 is 864,000,000 ms, which fits in an int. Since the
                    // parsed date is midnight of the named day, a file named for day D is deleted
                    // once the current time is more than ten days past D at 00:00.
                    if (now.getTime() - fileDate.getTime() > 10 * 24 * 3600 * 1000) {
                        logFile.delete();
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void uploadGpsData() {
        // Blocks the worker thread until the first fix is uploaded. Both results are only logged.
        new LocationRequester().request().take(1)
                .flatMap(location -> gpsApi.uploadGps(location.getLatitude(), location.getLongitude()))
                .blockingSubscribe(ok -> MyLog.info("", "Gps up " + ok), throwable -> onUploadError(throwable));
    }
}
