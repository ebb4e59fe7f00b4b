/*
 * Makes one pass through ads, billing and the reminder with no assertions, so its value is the
 * printed trace. Billing calls print their native callbacks in between these lines, which shows
 * the order in which the native side hears of each result.
 */
package org.cocos2dx.cpp;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

// The game's native part and no more: starts AppActivity, calls the Java entry points as the game does
// and prints what comes back (native callbacks print as "native: ...").
@RunWith(RobolectricTestRunner.class)
public class GameExample {
    @Test
    public void play() {
        // The activity must be created first, because every later call reaches it through the
        // static fields that AppActivity.onCreate fills.
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        ADActivity.LoadInterstitialAd();
        System.out.println("interstitial loaded: " + ADActivity.IsInterstitalLoaded());
        ADActivity.ShowInterstitialAd();
        System.out.println("interstitial loaded after show: " + ADActivity.IsInterstitalLoaded());
        ADActivity.LoadRewardedVideoAd();
        ADActivity.ShowRewardedVideoAd();
        // Java evaluates the two ISREWARDGRANT calls left to right, so after a completed reward
        // this prints true and then false.
        System.out.println("reward granted: " + ADActivity.ISREWARDGRANT() + ", then: " + ADActivity.ISREWARDGRANT());
        ADActivity.LoadBannerAd();
        ADActivity.ShowBanner();
        System.out.println("banner loaded: " + ADActivity.BannerLoadStatus() + ", visible: " + ADActivity.BannerVisibility()
                + ", height: " + ADActivity.BannerHeight());
        ADActivity.ShowMessage();
        System.out.println("toast: " + ShadowToast.getTextOfLatestToast());

        // Besides returning the price, GetPrice reports it through the ReturnPrice callback, which
        // appears in the trace.
        InAppActivity.GetPrice("com.ab1.vipaccess2");
        // Unless PlayStore.paid was set, the purchase comes back pending and ends in an
        // OnBuyItemError callback.
        InAppActivity.PurchaseLaunch("com.ab1.vipaccess2");
        InAppActivity.RestorePurchase();

        // The printed trigger time is on the elapsedRealtime clock, three days ahead, as
        // NotifyManagerTest checks.
        NotifyManager.showLocalNotification(NotifyManager.notification_title, 1, 0);
        System.out.println("reminder alarm at: "
                + shadowOf(activity.getSystemService(AlarmManager.class)).peekNextScheduledAlarm().getTriggerAtMs() + " ms");
    }
}
