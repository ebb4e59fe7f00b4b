/*
 * Shows the loaded interstitial, then drops it and clears the flag, so every show needs a new
 * load. It is a no-op when none is loaded.
 */
package org.cocos2dx.cpp;

final class ShowInterstitialTask implements Runnable {
    @Override
    public void run() {
        if (ADActivity.mInterstitialAd != null) {
            ADActivity.mInterstitialAd.show(ADActivity.activity);
            ADActivity.mInterstitialAd = null;
            ADActivity.InterstitialLoadedFlag = false;
        }
    }
}
