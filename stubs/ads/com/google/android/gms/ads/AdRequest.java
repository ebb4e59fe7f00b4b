// Stand-in for the Google Mobile Ads SDK, whose ads come only from its servers: every request fills.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        /**
         * This builder takes no options, while the library's builder also accepts keywords and
         * extras.
         */
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
