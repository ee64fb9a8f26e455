/*
 * Checks the server for a newer app version and offers it in a dialog. If the user accepts, it
 * downloads the APK and launches the installer. start creates a one-off checker that calls
 * requestVersion. The response goes to handleEntity, which compares version codes, or to
 * handleError. Accepting reuses an existing downloaded file if its install succeeds, otherwise
 * downloads with OkGo and installs on success. For a forced update (forceUpdate 1), declining,
 * cancelling or a successful install launch finishes the hosting activity, so context must then be
 * an Activity.
 */
package com.brimevex.carrental.update;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.Toast;

import com.blankj.utilcode.util.AppUtils;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.brimevex.carrental.CarRentalApp;
import com.brimevex.carrental.api.entity.UpdateEntity;
import com.brimevex.carrental.api.retrofit.ApiException;
import com.brimevex.carrental.api.util.ErrorProcess;
import com.brimevex.common.MyLog;
import com.brimevex.common.dialog.CommonDialog;
import com.brimevex.common.utils.RxUtils;
import com.brimevex.common.utils.StorageTools;

import java.io.File;

public class UpdateChecker {

  private static final String TAG = "UpdateChecker";

  private Context context;

  /**
   * When true, a progress indicator is shown during the check, and toasts report when no version
   * is found or an error occurs.
   */
  private boolean verbose;

  /**
   * Passed to the server unchanged; it is not read anywhere else in this class.
   */
  private boolean silent;

  /**
   * Sent to the server negated, as the fourth argument of checkNewVersion.
   */
  private boolean force;

  private static final int ACTION_FORCE = 2;
  private static final int ACTION_WEAK = 1;
  private KProgressHUD progressHud;

  /**
   * start sets this to ACTION_WEAK. Under that value, handleEntity shows the dialog when a newer
   * version exists.
   */
  private int action;

  private NotifyUtil notifyUtil;
  /**
   * Kept so the download callback can read the MD5 and force flag of the entity being downloaded.
   */
  private UpdateEntity latestEntity;

  private UpdateChecker(Context context) {
    this.context = context;
  }

  /**
   * Every call builds a new checker with its own state, and the version request is started before
   * start returns.
   */
  public static void start(Context context, boolean verbose, boolean silent, boolean force) {
    UpdateChecker checker = new UpdateChecker(context);
    checker.action = 1;
    checker.verbose = verbose;
    checker.silent = silent;
    checker.force = force;
    checker.notifyUtil = new NotifyUtil(context);
    checker.requestUpdate();
  }

  private void requestUpdate() {
    if (verbose) {
      progressHud = KProgressHUD.a(context)
          .a(KProgressHUD.Style.RING)
          .a(2)
          .a(0.5f)
          .a("获取新版本中...")
          .a(false)
          .a();
    }
    requestVersion(context, silent, force);
  }

  private void requestVersion(Context context, boolean silent, boolean force) {
    // The installed version code is both sent to the server and captured for the comparison in
    // handleEntity.
    int vc = AppUtils.getAppVersionCode();
    String pkgName = context.getPackageName();
    CarRentalApp.getInstance()
        .getAppComponent()
        .getUpdateApi()
        .checkNewVersion(pkgName, vc, silent, !force)
        .compose(RxUtils.applySchedulers())
        .doOnTerminate(() -> onRequestDone())
        .subscribe(entity -> handleEntity(vc, entity),
            error -> handleError(context, error));
  }

  private void onRequestDone() throws Exception {
    dismissProgress();
  }

  private void handleEntity(int vc, UpdateEntity entity) throws Exception {
    // A null entity is treated as meaning no update is available.
    if (entity == null) {
      if (verbose) {
        Toast.makeText(context, "没有新版本", Toast.LENGTH_SHORT).show();
      }
      onFinished();
    } else {
      // Only a strictly higher server version code leads anywhere. For example, installed 12 with
      // server 13 shows the dialog under ACTION_WEAK, while equal codes do nothing.
      if (vc < entity.getVersionCode()) {
        if (action == ACTION_FORCE) {
          onFinished();
        } else if (action == ACTION_WEAK) {
          showUpdateDialog(entity);
        }
      }
    }
  }

  private void handleError(Context context, Throwable error) throws Exception {
    if (verbose) {
      if (error instanceof ApiException) {
        ApiException ae = (ApiException) error;
        // For an ApiException with code 200 and a non-empty message, that message is toasted
        // before ErrorProcess shows its own error.
        if (ae.code == 200 && (!TextUtils.isEmpty(ae.message))) {
          Toast.makeText(context, ae.message, Toast.LENGTH_SHORT).show();
        }
      }
      ErrorProcess.showError(this.context, error);
    }
    onFinished();
  }

  private void onFinished() {
  }

  private void showUpdateDialog(UpdateEntity entity) {
    String msg = "新版本:" + entity.getVersionName() + "\n" + "版本内容:\n" + entity.getModifyInfo() + "\n";
    CommonDialog commonDialog = new CommonDialog(context);
    // Touching outside does not close the dialog. The back key does close it, which calls
    // onDialogCancel.
    commonDialog.setCanceledOnTouchOutside(false);
    commonDialog.setCancelable(true);
    commonDialog.setTitleText("发现更新");
    commonDialog.setMessage(msg);
    commonDialog.setNegativeButton("取消", (dialog, which) -> onCancelClick(entity, dialog, which));
    commonDialog.setPositiveButton("升级", (dialog, which) -> onUpgradeClick(entity, dialog, which));
    commonDialog.setOnCancelListener(dialog -> onDialogCancel(entity, dialog));
    commonDialog.show();
  }

  private void onCancelClick(UpdateEntity entity, DialogInterface dialog, int which) {
    dialog.dismiss();
    onFinished();
    // Declining a forced update finishes the activity. The cast requires context to be an
    // Activity.
    if (entity.getForceUpdate() == 1) {
      ((Activity) context).finish();
    }
  }

  private void onUpgradeClick(UpdateEntity entity, DialogInterface dialog, int which) {
    dialog.dismiss();
    downloadUpdate(entity);
  }

  private void onDialogCancel(UpdateEntity entity, DialogInterface dialog) {
    dialog.dismiss();
    onFinished();
    if (entity.getForceUpdate() == 1) {
      ((Activity) context).finish();
    }
  }

  private void downloadUpdate(UpdateEntity entity) {
    final String path = StorageTools.getStorageDir() + "/";
    // The name combines the package name and the version code, for example com.example.app with
    // version 13 gives com.example.app_13.apk. getName keeps only the final path segment.
    String fileName =
        new File(entity.getPackageName() + "_" + entity.getVersionCode() + ".apk").getName();
    MyLog.debug(TAG, "update fileName=" + fileName);
    File file = new File(path, fileName);
    // A file left by an earlier download is kept only if installApk succeeds, which requires an
    // MD5 match. Otherwise the file is downloaded again to the same path.
    if (file.exists()) {
      boolean b = UpdateUtil.installApk(context, file, entity.getMd5());
      if (b) {
        if (entity.getForceUpdate() == 1) {
          ((Activity) context).finish();
        }
        return;
      }
    }
    latestEntity = entity;
    progressHud = KProgressHUD.a(context).a(KProgressHUD.Style.BAR_DETERMINATE)
        .a(2)
        .a(0.5f)
        .a("下载新版本中...")
        .a(false)
        .a();
    ((GetRequest) OkGo.get(entity.getDownUrl())
        .tag(this))
        .execute(new FileCallback(path, fileName) {
          @Override
          public void onSuccess(Response<File> response) {
            dismissProgress();
            onFinished();
            File apkFile = response.body();
            // A missing file clears the update notification. An existing file is announced in a
            // notification and then installed directly.
            if (!apkFile.exists()) {
              notifyUtil.showUpdateNotification(null);
              return;
            } else {
              notifyUtil.showUpdateNotification(apkFile);
              boolean b = UpdateUtil.installApk(context, apkFile, latestEntity.getMd5());
              if (b) {
                if (latestEntity.getForceUpdate() == 1) {
                  ((Activity) context).finish();
                }
              } else {
                // If the install fails, for example on an MD5 mismatch, the user is told to
                // download and install manually.
                Toast.makeText(context, "安装出错，请手动下载安装", Toast.LENGTH_SHORT).show();
              }
            }
          }

          @Override
          public void downloadProgress(Progress progress) {
            updateProgress(progress);
          }

          @Override
          public void onError(Response<File> response) {
            // Runs the base callback's error handling first, then dismisses the download progress.
            super.onError(response);
            dismissProgress();
            onFinished();
            Toast.makeText(context, "获取错误", Toast.LENGTH_SHORT).show();
          }
        });
  }

  private void updateProgress(Progress progress) {
    // Both byte counts are narrowed to int before they are passed to the progress indicator.
    long length = progress.totalSize;
    if (progressHud != null) {
      progressHud.b((int) length);
      progressHud.c((int) progress.currentSize);
    }
  }

  private void dismissProgress() {
    // Does nothing when no indicator was created, as happens during the check when verbose is
    // false.
    if (progressHud != null) {
      progressHud.c();
    }
  }
}
