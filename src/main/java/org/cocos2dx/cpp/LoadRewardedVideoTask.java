/*
 * Requests a rewarded ad for AdId_Rewarded and, once loaded, keeps it in mRewardedAd with
 * VideoLoadedFlag set for ShowRewardedVideoTask. A failed load leaves both unchanged.
 */
package org.cocos2dx.cpp;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

final class LoadRewardedVideoTask implements Runnable {
    @Override
    public void run() {
        RewardedAd.load(ADActivity.activity, ADActivity.AdId_Rewarded, new AdRequest.Builder().build(),
                new RewardedAdLoadCallback() {
                    @Override
                    public void onAdLoaded(RewardedAd rewardedAd) {
                        ADActivity.mRewardedAd = rewardedAd;
                        ADActivity.VideoLoadedFlag = true;
                    }
                });
    }
}
