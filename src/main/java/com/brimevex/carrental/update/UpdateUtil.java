/*
 * Builds and launches the system package-installer intent for a downloaded APK, but only after the
 * file's MD5 matches the expected value. installApk returns false on a mismatch or if starting the
 * activity throws.
 */
package com.brimevex.carrental.update;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.blankj.utilcode.util.FileUtils;
import com.brimevex.common.MyLog;
import com.brimevex.common.utils.UriHelper;

import java.io.File;

public class UpdateUtil {

  public static boolean installApk(Context context, File apkFile, String md5) {
    boolean b = verifyMd5(apkFile, md5);
    if (!b) {
      return false;
    }
    try {
      Intent intent = buildInstallIntent(context, apkFile);
      context.startActivity(intent);
      return true;
    } catch (Exception e) {
      e.printStackTrace();
      return false;
    }
  }

  /**
   * If the file URI cannot be obtained, the intent is still returned with its flags but without
   * data or type.
   */
  public static Intent buildInstallIntent(Context context, File apkFile) {
    Intent intent = new Intent(Intent.ACTION_VIEW);
    Uri apkUri = null;
    try {
      apkUri = UriHelper.getUriForFile(context, apkFile);
      intent.setDataAndType(apkUri, "application/vnd.android.package-archive"); // 打开APK程序代码
    } catch (Exception e) {
      e.printStackTrace();
    }
    // NEW_TASK allows the intent to start from a non-activity context, and the grant flags let the
    // installer open the file URI.
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION
        | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
    return intent;
  }

  public static boolean verifyMd5(File apkFile, String md5) {
    String fileMD5ToString = FileUtils.getFileMD5ToString(apkFile);
    MyLog.debug("md5:", fileMD5ToString);
    // The comparison ignores case, so an upper-case or lower-case hex digest from the server
    // matches equally.
    return fileMD5ToString.equalsIgnoreCase(md5);
  }
}
