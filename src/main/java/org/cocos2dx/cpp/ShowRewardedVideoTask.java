/*
 * Shows the loaded rewarded ad, setting ISREWARDCOMPLETED when the reward is earned. It then drops
 * the ad so another load is needed, and it is a no-op when none is loaded.
 */
package org.cocos2dx.cpp;

final class ShowRewardedVideoTask implements Runnable {
    @Override
    public void run() {
        if (ADActivity.mRewardedAd != null) {
            ADActivity.mRewardedAd.show(ADActivity.activity, rewardItem -> ADActivity.ISREWARDCOMPLETED = true);
            ADActivity.mRewardedAd = null;
            ADActivity.VideoLoadedFlag = false;
        }
    }
}
