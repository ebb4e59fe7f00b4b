/*
 * Schedules a single local reminder notification. showLocalNotification builds a notification that
 * reopens AppActivity, then sets an alarm that delivers it to LocalNotificationReceiver after
 * delayNotify milliseconds. sActivity must be set first, because both the notification intent and
 * the alarm intent are built from it.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.ab1.brainpuzzle.R;

public class NotifyManager {
    private static final String TAG = "TESTNOTIFICATION";
    public static final String NOTIFICATION_CHANNEL_ID = "1";
    private static final String default_notification_channel_id = "default";
    /**
     * 1000 * 60 * 60 * 24 * 3 is 259,200,000 ms, which fits in an int; a delay longer than about
     * 24 days would overflow before it reaches the alarm time.
     */
    public static int delayNotify = 1000 * 60 * 60 * 24 * 3; //3 days
    public static String notification_title = "Brain Puzzles";
    public static String notification_description = "Hey Guys! Please come back. We need your help to solve the puzzles.";

    public  static void showLocalNotification(String title, int id, int activityID){

        Log.v(TAG, "showLocalNotification");
        NotifyManager notifyManager = new NotifyManager();
        Notification notification = notifyManager.getNotification(notification_description);
        notifyManager.scheduleNotification(notification,delayNotify);

    }

    public static Activity sActivity;

    public Notification getNotification(String content) {
        Intent intent = new Intent(sActivity, AppActivity.class);
        // Tapping the notification relaunches AppActivity; request code 0 with FLAG_UPDATE_CURRENT
        // reuses the same PendingIntent on every call.
        PendingIntent pendingIntent = PendingIntent.getActivity(sActivity, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.Builder builder = new NotificationCompat.Builder (sActivity,default_notification_channel_id);
        builder.setContentTitle(notification_title);
        builder.setContentText(content);
        builder.setSmallIcon(R.mipmap.ic_launcher_n);
        builder.setAutoCancel(true);

        NotificationCompat.BigTextStyle s = new NotificationCompat.BigTextStyle();
        s.bigText(notification_description);

        builder.setStyle(s);
        builder.setContentIntent(pendingIntent);
        // This overrides the default channel given to the builder, so the notification is posted
        // on channel 1; on Android 8.0 and later it is shown only if that channel exists.
        builder.setChannelId(NOTIFICATION_CHANNEL_ID);
        return builder.build();
    }

    public void scheduleNotification (Notification notification , int delay) {

        Intent notificationIntent = new Intent( sActivity, LocalNotificationReceiver.class );
        notificationIntent.putExtra(LocalNotificationReceiver.NOTIFICATION_ID , 1 );
        notificationIntent.putExtra(LocalNotificationReceiver.NOTIFICATION, notification);
        // Request code 0 with FLAG_UPDATE_CURRENT yields the same broadcast PendingIntent each
        // time, so scheduling again replaces the earlier alarm instead of adding a second one.
        PendingIntent pendingIntent = PendingIntent.getBroadcast ( sActivity, 0  , notificationIntent ,PendingIntent.FLAG_UPDATE_CURRENT);

        long futureInMillis = SystemClock.elapsedRealtime() + delay;
        AlarmManager alarmManager = (AlarmManager)sActivity.getSystemService( Context.ALARM_SERVICE );
        // Elapsed realtime keeps counting while the device sleeps, and the WAKEUP type wakes the
        // device to fire the alarm.
        alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, futureInMillis, pendingIntent);
    }
}
