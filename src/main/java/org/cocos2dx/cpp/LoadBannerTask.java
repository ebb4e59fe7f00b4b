/*
 * Builds the banner AdView for the stored activity, anchors it bottom-centre in the content frame
 * and requests an ad. A successful load only sets BannerLoadedFlag. ShowBannerTask and
 * HideBannerTask later switch the shared mAdView between visible and gone.
 */
package org.cocos2dx.cpp;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

final class LoadBannerTask implements Runnable {
    @Override
    public void run() {
        ADActivity.mAdView = new AdView(ADActivity.activity);
        ADActivity.mAdView.setAdSize(AdSize.BANNER);
        ADActivity.mAdView.setAdUnitId(ADActivity.AdId_Banner);
        // The banner starts hidden, so even a loaded banner stays off screen until ShowBannerTask
        // runs.
        ADActivity.mAdView.setVisibility(View.GONE);
        ADActivity.mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                ADActivity.BannerLoadedFlag = true;
            }
        });
        ADActivity.bannerLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // addContentView puts the banner into the activity's android.R.id.content frame on top of
        // the game view, which ADActivityTest checks through getParent().
        ADActivity.activity.addContentView(ADActivity.mAdView, ADActivity.bannerLayoutParams);
        ADActivity.mAdView.loadAd(new AdRequest.Builder().build());
    }
}
