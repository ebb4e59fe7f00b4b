/*
 * Runnable that initializes the Mobile Ads SDK with the activity held in ADActivity.activity.
 */
package org.cocos2dx.cpp;

import com.google.android.gms.ads.MobileAds;

final class AdsInitTask implements Runnable {
    @Override
    public void run() {
        MobileAds.initialize(ADActivity.activity);
    }
}
