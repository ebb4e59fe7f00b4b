package org.cocos2dx.cpp;

import android.view.View;

/**
 * Makes the banner visible and sets BannerVisibleFlag. It is a no-op until LoadBannerTask has
 * created mAdView.
 */
final class ShowBannerTask implements Runnable {
    @Override
    public void run() {
        if (ADActivity.mAdView != null) {
            ADActivity.mAdView.setVisibility(View.VISIBLE);
            ADActivity.BannerVisibleFlag = true;
        }
    }
}
