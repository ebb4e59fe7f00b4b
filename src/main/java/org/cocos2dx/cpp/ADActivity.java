/*
 * Static bridge for ads. Each Load, Show, Hide and ShowMessage call posts a task to the activity's
 * UI thread and returns at once, while the boolean getters only read shared static flags. The
 * flags, ad objects and ad unit strings are public static state shared with the task classes, so a
 * load result shows up here only after its task has run on the UI thread. The reward flag is
 * consumed by a read-and-clear call, and the banner height is derived from screen density.
 */
package org.cocos2dx.cpp;

import android.content.res.Resources;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;

public class ADActivity {

    /**
     * Must be assigned before any entry point runs, because every Load, Show, Hide and ShowMessage
     * call dereferences it to reach runOnUiThread.
     */
    public static AppActivity activity;
    public static FrameLayout.LayoutParams bannerLayoutParams;

    public static InterstitialAd mInterstitialAd;
    public static boolean InterstitialLoadedFlag = false;
    public static String AdId_Interstitial = "YOUR_INTERSTITIAL_AD_UNIT_ID";

    public static boolean BannerLoadedFlag = false;
    public static boolean BannerVisibleFlag = false;
    public static AdView mAdView;
    public static String AdId_Banner = "YOUR_BANNER_AD_UNIT_ID";

    public static RewardedAd mRewardedAd;
    public static boolean VideoLoadedFlag = false;
    public static boolean ISREWARDCOMPLETED = false;
    public static String AdId_Rewarded = "YOUR_REWARDED_AD_UNIT_ID";

    public static void AdsInitialize() {
        activity.runOnUiThread(new AdsInitTask());
    }
    public static void LoadInterstitialAd() {
        activity.runOnUiThread(new LoadInterstitialTask());
    }
    public static void ShowInterstitialAd() {
        activity.runOnUiThread(new ShowInterstitialTask());
    }
    public static void LoadRewardedVideoAd() {
        activity.runOnUiThread(new LoadRewardedVideoTask());
    }
    public static void ShowRewardedVideoAd() {
        activity.runOnUiThread(new ShowRewardedVideoTask());
    }
    public static void LoadBannerAd() { activity.runOnUiThread(new LoadBannerTask());}
    public static void ShowBanner() {activity.runOnUiThread(new ShowBannerTask());}
    public static void HideBanner() {activity.runOnUiThread(new HideBannerTask());}

    public static void ShowMessage()
    {
        activity.runOnUiThread(new ShowMessageTask());
    }


    /**
     * The getters report the cached flags as they stand and never start a load, so a fresh load
     * request is not reflected until its task updates the flag.
     */
    public static boolean IsInterstitalLoaded() {
        return InterstitialLoadedFlag;
    }
    public static boolean IsRewardedLoaded() {
        return VideoLoadedFlag;
    }
    public static boolean BannerLoadStatus() { return BannerLoadedFlag;}
    public static boolean BannerVisibility() {return BannerVisibleFlag;}

    // Returns whether a reward was earned and clears the flag.
    public static boolean ISREWARDGRANT() {
        // Example: after a completed reward sets ISREWARDCOMPLETED to true, the first call returns
        // true and every later call returns false until the flag is set again.
        boolean _IsRewardGranted = ISREWARDCOMPLETED;
        ISREWARDCOMPLETED = false;
        return _IsRewardGranted;
    }

    public static int BannerHeight() {
        // Converts the 50 dp banner height to pixels using the system display density; at density
        // 2.75 this gives 137.5, which the int cast truncates to 137.
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (50 * scale);
    }

}
