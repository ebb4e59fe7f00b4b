/*
 * Follows a reminder from scheduling to display. showLocalNotification sets an alarm, and firing
 * that alarm and idling the main looper lets the broadcast be handled. The test then checks the
 * posted notification's channel, texts, flags, icon and tap target.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.os.Looper;
import android.os.SystemClock;

import com.ab1.brainpuzzle.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
public class NotifyManagerTest {
    @Test
    public void reminderIsPostedThreeDaysLaterAndOpensTheGame() {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        // The id 1 passed here is the one read back later with getNotification(1).
        NotifyManager.showLocalNotification("Brain Puzzles", 1, 0);
        ShadowAlarmManager alarms = shadowOf(activity.getSystemService(AlarmManager.class));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertEquals(AlarmManager.ELAPSED_REALTIME_WAKEUP, alarm.getType());
        // 3 * 24 * 60 * 60 * 1000 = 259,200,000 ms after the current elapsedRealtime.
        // Robolectric's clock does not move between scheduling and this check, so the values must
        // match exactly.
        assertEquals(SystemClock.elapsedRealtime() + 3 * 24 * 60 * 60 * 1000L, alarm.getTriggerAtMs());

        alarms.fireAlarm(alarm);
        // fireAlarm only sends the broadcast, and idling the main looper is what runs the
        // receiver.
        shadowOf(Looper.getMainLooper()).idle();
        NotificationManager manager = activity.getSystemService(NotificationManager.class);
        assertNotNull(manager.getNotificationChannel(NotifyManager.NOTIFICATION_CHANNEL_ID));
        Notification notification = shadowOf(manager).getNotification(1);
        assertEquals(NotifyManager.notification_title, notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(NotifyManager.notification_description, notification.extras.getString(Notification.EXTRA_TEXT));
        // This literal must equal NotifyManager.NOTIFICATION_CHANNEL_ID, the channel the receiver
        // creates.
        assertEquals("1", notification.getChannelId());
        // Masking isolates the auto-cancel bit, so other flags cannot affect the check; with it
        // set, a tap dismisses the notification.
        assertEquals(Notification.FLAG_AUTO_CANCEL, notification.flags & Notification.FLAG_AUTO_CANCEL);
        assertEquals(R.mipmap.ic_launcher_n, notification.getSmallIcon().getResId());
        // The tap target is read from the PendingIntent's saved intent and must open AppActivity.
        assertEquals(AppActivity.class.getName(), shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
