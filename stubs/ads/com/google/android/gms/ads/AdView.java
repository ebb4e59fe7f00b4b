// Stand-in for the Google Mobile Ads SDK, whose ads come only from its servers: every request fills.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public final class AdView extends FrameLayout {
    private AdListener listener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize size) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        // Fires onAdLoaded synchronously, while the library loads asynchronously over the network.
        if (listener != null) listener.onAdLoaded();
    }
}
