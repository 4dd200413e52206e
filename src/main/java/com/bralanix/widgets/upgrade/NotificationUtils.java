/*
 * Builds Android notifications from settings that the setters store in fields and return this for
 * chaining. On API 26 and up the constructor registers a low-importance channel with id "default",
 * and both builders post to that channel id. buildNotification uses the platform
 * Notification.Builder on API 26 and up and NotificationCompat.Builder below it. Each builder
 * applies only the fields that differ from their empty defaults, and buildNotification then ORs
 * any extra flags into the built Notification. The NotificationManager is looked up once and
 * cached.
 */
package com.bralanix.widgets.upgrade;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

public class NotificationUtils extends ContextWrapper {

    /**
     * Filled lazily by getNotificationManager, so always read it through that method.
     */
    private NotificationManager notificationManager;

    /**
     * Zero, null and empty values below mean "not set", and the builders skip them rather than
     * applying them.
     */
    private boolean ongoing = false;
    private RemoteViews contentView = null;
    private PendingIntent contentIntent = null;

    private String ticker = "";
    private int priority = 0;
    private boolean onlyAlertOnce = false;
    private long when = 0;
    private Uri sound = null;
    private int defaults = 0;
    private long[] vibrate = null;
    /**
     * Bits ORed into Notification.flags after building; null or an empty array adds nothing.
     */
    private int[] flags;

    public NotificationUtils(Context base) {
        super(base);
        // Notification channels exist only from API 26 (O), so older devices skip channel setup
        // entirely.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createChannel();
        }
    }

    @TargetApi(Build.VERSION_CODES.O)
    private void createChannel() {
        // This id must match the channel id passed to the builders, and UpdateAppReceiver deletes
        // the channel by the same id.
        String id = "default";
        String name = "Default_Channel";
        int importance = NotificationManager.IMPORTANCE_LOW;
        NotificationChannel channel = new NotificationChannel(id, name, importance);
        channel.canBypassDnd();//可否绕过，请勿打扰模式
        channel.enableLights(true);//闪光
        channel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
        channel.setLightColor(Color.RED);//指示灯颜色
        channel.canShowBadge();
        channel.getAudioAttributes();
        channel.getGroup();
        channel.setBypassDnd(true);
        // A null sound makes notifications in this channel play no sound.
        channel.setSound(null, null);
        channel.shouldShowLights();
        channel.setShowBadge(true);

        // Each new NotificationUtils calls this again; Android keeps an existing channel with the
        // same id rather than adding a duplicate.
        getNotificationManager().createNotificationChannel(channel);
    }

    /**
     * Only reached on API 26 and up, because the channel-id constructor of Notification.Builder
     * needs O; buildNotification enforces this.
     */
    private Notification.Builder buildBuilder(String title, String content, int smallIcon) {
        // The large icon is decoded from the same resource id as the small icon, and auto-cancel
        // is always on.
        Notification.Builder builder = new Notification.Builder(getApplicationContext(), "default")
                .setContentTitle(title)   // set title of notification bar
                .setContentText(content)    // set text of notification bar
                .setSmallIcon(smallIcon)
                .setLargeIcon(BitmapFactory.decodeResource(this.getResources(), smallIcon))
                .setOngoing(ongoing)
                .setPriority(priority)
                .setOnlyAlertOnce(onlyAlertOnce)
                .setAutoCancel(true);
        // Optional settings are applied only when set; for example, when == 0 leaves the builder's
        // own timestamp in place.
        if (contentView != null) builder.setContent(contentView);
        if (contentIntent != null) builder.setContentIntent(contentIntent);
        if (ticker != null && ticker.length() > 0) builder.setTicker(ticker);
        if (when != 0) builder.setWhen(when);
        if (sound != null) builder.setSound(sound);
        if (defaults != 0) builder.setDefaults(defaults);
        if (vibrate != null) builder.setVibrate(vibrate);
        return builder;
    }

    private NotificationCompat.Builder buildCompatBuilder(String title, String content, int smallIcon) {
        NotificationCompat.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder = new NotificationCompat.Builder(getApplicationContext(), "default");
        } else {
            // Before O there are no channels, so the compat builder is created without an id.
            builder = new NotificationCompat.Builder(getApplicationContext());
            builder.setPriority(Notification.PRIORITY_DEFAULT);
        }

        builder.setContentTitle(title);   // set title of notification bar
        builder.setContentText(content);    // set text of notification bar
        builder.setSmallIcon(smallIcon);
        builder.setLargeIcon(BitmapFactory.decodeResource(this.getResources(), smallIcon));
        // The stored priority replaces the default set above; its initial 0 equals
        // PRIORITY_DEFAULT.
        builder.setPriority(priority);
        builder.setOnlyAlertOnce(onlyAlertOnce);
        builder.setOngoing(ongoing);
        if (contentView != null) builder.setContent(contentView);
        if (contentIntent != null) builder.setContentIntent(contentIntent);
        if (ticker != null && ticker.length() > 0) builder.setTicker(ticker);
        if (when != 0) builder.setWhen(when);
        if (sound != null) builder.setSound(sound);
        if (defaults != 0) builder.setDefaults(defaults);
        builder.setAutoCancel(true);
        return builder;
    }

    public void cancelAll() {
        getNotificationManager().cancelAll();
    }

    public NotificationManager getNotificationManager() {
        if (notificationManager == null) {
            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return notificationManager;
    }

    public Notification buildNotification(String title, String content, int smallIcon) {
        Notification notification;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notification = buildBuilder(title, content, smallIcon).build();
        } else {
            NotificationCompat.Builder builder = buildCompatBuilder(title, content, smallIcon);
            notification = builder.build();
        }
        // Each entry is ORed in, so setFlags(FLAG_AUTO_CANCEL) adds that bit on top of whatever
        // the builder already set.
        if (flags != null && flags.length > 0) {
            for (int i = 0; i < flags.length; i++) notification.flags |= flags[i];
        }
        return notification;
    }

    public NotificationUtils setContent(RemoteViews contentView) {
        this.contentView = contentView;
        return this;
    }

    public NotificationUtils setContentIntent(PendingIntent contentIntent) {
        this.contentIntent = contentIntent;
        return this;
    }

    public NotificationUtils setDefaults(int defaults) {
        this.defaults = defaults;
        return this;
    }

    /**
     * Varargs: calling with no arguments stores an empty array, which adds no flags.
     */
    public NotificationUtils setFlags(int... flags) {
        this.flags = flags;
        return this;
    }

    public NotificationUtils setOngoing(boolean ongoing) {
        this.ongoing = ongoing;
        return this;
    }

    public NotificationUtils setOnlyAlertOnce(boolean onlyAlertOnce) {
        this.onlyAlertOnce = onlyAlertOnce;
        return this;
    }

    public NotificationUtils setWhen(long when) {
        this.when = when;
        return this;
    }
}
