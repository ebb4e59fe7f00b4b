// Stand-in for the Google Mobile Ads SDK, whose ads come only from its servers: every request fills.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    /**
     * Does nothing, whereas the library's initialize starts the SDK.
     */
    public static void initialize(Context context) {
    }
}
