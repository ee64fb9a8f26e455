/*
 * Posts or clears a single notification, id 1, announcing that an update file has finished
 * downloading. Tapping it opens the install intent built by UpdateUtil. On Android O and later it
 * first registers channel "1" and uses the platform builder; older releases use
 * NotificationCompat. Passing null cancels the notification instead.
 */
package com.brimevex.carrental.update;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import java.io.File;

public class NotifyUtil {

  private Context context;

  private NotificationManager notificationManager;

  public NotifyUtil(Context context) {
    this.context = context;

    notificationManager =
        (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
  }

  /**
   * NotificationChannel requires API 26, and this method is called only from the O-and-later
   * branch. Creating a channel with an existing id does not add a second channel.
   */
  public void createChannel() {
    NotificationChannel notificationChannel =
        new NotificationChannel("1", "channel_update_appm", NotificationManager.IMPORTANCE_DEFAULT);
    notificationManager.createNotificationChannel(notificationChannel);
  }

  public void showUpdateNotification(File apkFile) {
    if (apkFile == null) {
      // A null file means no download result, so any earlier notification with id 1 is removed.
      notificationManager.cancel(1);
      return;
    }

    Intent intent = UpdateUtil.buildInstallIntent(context, apkFile);
    PendingIntent pendingIntent =
        PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

    // The title is the app's label, read through its string resource id.
    String title = context.getString(context.getApplicationInfo().labelRes);
    String content = "更新文件下载成功";
    int iconId = context.getApplicationInfo().icon;

    Notification notification;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      createChannel();
      notification = new Notification.Builder(this.context, "1")
          .setContentTitle(title)
          .setContentText(content)
          .setSmallIcon(android.R.drawable.stat_notify_more)
          .setAutoCancel(true)
          .setProgress(0, 0, false)
          .setContentIntent(pendingIntent)
          .build();
      notification.flags = Notification.FLAG_AUTO_CANCEL;
      notificationManager.notify(1, notification);
    } else {
      NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context);
      notification = mBuilder.setContentTitle(title)
          .setContentText(content)
          .setSmallIcon(android.R.drawable.stat_notify_more)
          .setAutoCancel(true)
          .setProgress(0, 0, false)
          .setContentIntent(pendingIntent)
          .build();
      notification.flags = Notification.FLAG_AUTO_CANCEL;

      notificationManager.notify(1, notification);
    }
  }
}
