/*
 * Robolectric tests of ADActivity's static ad entry points, covering load flags, showing, the
 * reward grant, banner placement and visibility, and the toast. Every assertion follows its call
 * directly, so the tests rely on loads and shows having finished by the time the call returns.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ADActivityTest {
    private AppActivity activity;

    @Before
    public void start() {
        // setup() runs onCreate, so AppActivity has written itself into ADActivity's static fields
        // before each test body runs.
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    @Test
    public void interstitialIsLoadedThenUsedUpByShow() {
        assertFalse(ADActivity.IsInterstitalLoaded());
        ADActivity.LoadInterstitialAd();
        assertTrue(ADActivity.IsInterstitalLoaded());
        ADActivity.ShowInterstitialAd();
        assertFalse(ADActivity.IsInterstitalLoaded());
    }

    @Test
    public void rewardedVideoGrantsOnceAndNothingWhenNotLoaded() {
        ADActivity.LoadRewardedVideoAd();
        assertTrue(ADActivity.IsRewardedLoaded());
        ADActivity.ShowRewardedVideoAd();
        assertFalse(ADActivity.IsRewardedLoaded());
        // The grant reads true once and false on the next call, so one completed video is never
        // counted twice.
        assertTrue(ADActivity.ISREWARDGRANT());
        assertFalse(ADActivity.ISREWARDGRANT());
        // Showing again without a new load finds no ad, so no reward is granted.
        ADActivity.ShowRewardedVideoAd();
        assertFalse(ADActivity.ISREWARDGRANT());
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void bannerSitsInTheContentAndFollowsShowAndHide() {
        ADActivity.LoadBannerAd();
        assertTrue(ADActivity.BannerLoadStatus());
        // The parent must be the content frame itself, which proves addContentView was used rather
        // than a nested layout.
        assertSame(activity.findViewById(android.R.id.content), ADActivity.mAdView.getParent());
        ADActivity.ShowBanner();
        assertTrue(ADActivity.BannerVisibility());
        assertEquals(View.VISIBLE, ADActivity.mAdView.getVisibility());
        ADActivity.HideBanner();
        assertFalse(ADActivity.BannerVisibility());
        assertEquals(View.GONE, ADActivity.mAdView.getVisibility());
        // The xhdpi qualifier fixes the density at 2, so the expected 100 pixels correspond to a
        // 50 dp banner.
        assertEquals(100, ADActivity.BannerHeight());
    }

    @Test
    public void messageIsAToast() {
        ADActivity.ShowMessage();
        // ShadowToast records the latest toast, so non-null text proves a toast was shown.
        assertNotNull(ShadowToast.getTextOfLatestToast());
    }
}
