/*
 * Requests an interstitial for AdId_Interstitial. On success it keeps the ad in mInterstitialAd
 * and sets InterstitialLoadedFlag, and ShowInterstitialTask later uses up both. A failed load
 * changes neither, because only onAdLoaded is overridden.
 */
package org.cocos2dx.cpp;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

final class LoadInterstitialTask implements Runnable {
    @Override
    public void run() {
        InterstitialAd.load(ADActivity.activity, ADActivity.AdId_Interstitial, new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        ADActivity.mInterstitialAd = interstitialAd;
                        ADActivity.InterstitialLoadedFlag = true;
                    }
                });
    }
}
