/*
 * Stand-in for com.google.android.gms.ads.MobileAds of the Google Mobile Ads SDK (play-services-ads,
 * not served by the registry). Ads are a service that is not rebuilt: this plain stand-in only lets
 * the app's ad code run. The two test hooks below are not part of the real API.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    /**
     * Test hook: while true, every ad load answers "no fill" instead of a loaded ad. Only tests set
     * it.
     */
    public static volatile boolean failLoads;

    /**
     * This stub does nothing here. The SDK's initialize starts the SDK and its mediation adapters.
     */
    public static void initialize(Context context) {
    }

    /**
     * Test hook: dismisses the interstitial or app-open ad on screen, as a user closing it would.
     * Returns false when no ad is on screen.
     */
    public static boolean dismissShownAd() {
        return StandInAds.FullScreen.dismissOnScreen();
    }
}
