// Stand-in for the Google Mobile Ads SDK, whose ads come only from its servers: every request fills.
package com.google.android.gms.ads.interstitial;

public abstract class InterstitialAdLoadCallback {
    /**
     * The library's callback also has onAdFailedToLoad.
     */
    public void onAdLoaded(InterstitialAd interstitialAd) {
    }
}
