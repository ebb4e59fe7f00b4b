/*
 * Hides the banner and clears BannerVisibleFlag. It does nothing until LoadBannerTask has created
 * mAdView.
 */
package org.cocos2dx.cpp;

import android.view.View;

final class HideBannerTask implements Runnable {
    @Override
    public void run() {
        if (ADActivity.mAdView != null) {
            ADActivity.mAdView.setVisibility(View.GONE);
            ADActivity.BannerVisibleFlag = false;
        }
    }
}
