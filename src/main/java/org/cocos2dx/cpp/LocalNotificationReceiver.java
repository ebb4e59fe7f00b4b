/*
 * Posts a ready-built notification when its broadcast arrives. The intent carries the Notification
 * under NOTIFICATION and its id under NOTIFICATION_ID, so this receiver only makes sure the
 * channel exists and hands the notification over.
 */
package org.cocos2dx.cpp;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

public class LocalNotificationReceiver extends BroadcastReceiver {
    public static final String NOTIFICATION_ID = "notification-id";
    public static final String NOTIFICATION = "notification";

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // From Android 8 on, a notification whose channel does not exist is not shown, so the
        // channel is created on every broadcast, named with notification_title.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(new NotificationChannel(
                    NotifyManager.NOTIFICATION_CHANNEL_ID, NotifyManager.notification_title, NotificationManager.IMPORTANCE_DEFAULT));
        }
        Notification notification = intent.getParcelableExtra(NOTIFICATION);
        // A missing id falls back to 0, and a later notify with the same id replaces the earlier
        // notification.
        notificationManager.notify(intent.getIntExtra(NOTIFICATION_ID, 0), notification);
    }
}
