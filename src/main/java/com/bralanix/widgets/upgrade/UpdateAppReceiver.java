/*
 * Turns download-progress broadcasts, as sent by UpdateFragment.sendProgress, into an ongoing
 * notification with a custom progress layout. Every broadcast rebuilds the notification under the
 * fixed id 1, replacing the previous one. A progress of 100 or -1 removes the notification instead
 * of showing it. At 100, finishUpdate also deletes the notification channel and installs the APK
 * from the path carried in the broadcast.
 */
package com.bralanix.widgets.upgrade;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.RemoteViews;

import com.bralanix.widgets.R;

public class UpdateAppReceiver extends BroadcastReceiver {

    private String channelId = "default";

    /**
     * On API 26 and up the "default" channel is deleted; NotificationUtils registers it again the
     * next time one is constructed.
     */
    private void finishUpdate(Context context, int id, NotificationManager nm, String saveApkPath, String packageName) {
        if (nm != null) {
            nm.cancel(id);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                nm.deleteNotificationChannel(channelId);
            }
        }
        UpdateUtils.installApk(context, saveApkPath, packageName);
    }

    private void showProgress(Context context, int progress, float total, float downsize, NotificationManager nm, int id) {
        if (context == null) return;

        // Converts bytes to megabytes; for example, 2621440 of 5242880 bytes becomes
        // "2.50MB/5.00MB".
        float megaByte = 1024 * 1024f;
        String titleText = context.getPackageName();
        total /= megaByte;
        downsize /= megaByte;
        final String content = String.format("%.2fMB/%.2fMB", downsize, total);
        Intent appForegroundIntent = new Intent();
        appForegroundIntent.setAction("Main");
        final PendingIntent pending;
        // From API 31 (S) a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is used
        // there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pending = PendingIntent.getActivity(context, 0, appForegroundIntent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            pending = PendingIntent.getActivity(context, 0, appForegroundIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        final RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.remote_notification_view);
        remoteViews.setTextViewText(R.id.tv_title, context.getString(R.string.app_update_downloading));
        // The zero broadcast sent before a download starts leaves the description blank instead of
        // showing "0.00MB/0.00MB".
        if (total == 0 && downsize == 0) {
            remoteViews.setTextViewText(R.id.tv_desc, "");
        } else {
            remoteViews.setTextViewText(R.id.tv_desc, content);
        }
        // Determinate bar out of 100, matching the percent that UpdateFragment computes.
        remoteViews.setProgressBar(R.id.pb, 100, progress, false);

        final NotificationUtils nu = new NotificationUtils(context);
        Notification notification = nu.setContentIntent(pending)
                .setOngoing(true)
                .setWhen(System.currentTimeMillis())
                .setContent(remoteViews)
                .setDefaults(Notification.DEFAULT_ALL)
                .setFlags(Notification.FLAG_AUTO_CANCEL)
                .setOnlyAlertOnce(true)
                .buildNotification(titleText, content, R.mipmap.ic_update_notification);

        // Only in-progress values are shown; 100 (done) and -1 (error) cancel the same id.
        if (progress != 100 && progress != -1) nm.notify(id, notification);
        else nm.cancel(id);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Missing extras default to 0, which shows an empty 0% notification.
        int progress = intent.getIntExtra("progress", 0);
        float total = intent.getFloatExtra("total", 0);
        float downsize = intent.getFloatExtra("downsize", 0);
        String saveFilePath = intent.getStringExtra("saveApkPath");
        String packageName = intent.getStringExtra("packageName");
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The id 1 must match the one passed to finishUpdate so that cancel removes this
        // notification.
        showProgress(context, progress, total, downsize, nm, 1);

        if (progress == 100) finishUpdate(context, 1, nm, saveFilePath, packageName);
    }

}
