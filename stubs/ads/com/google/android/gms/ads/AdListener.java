// Stand-in for the Google Mobile Ads SDK, whose ads come only from its servers: every request fills.
package com.google.android.gms.ads;

public abstract class AdListener {
    /**
     * Only onAdLoaded exists here; the library's AdListener also has failure, open, close and
     * click callbacks.
     */
    public void onAdLoaded() {
    }
}
