/*
 * Stand-in for com.google.android.gms.ads.appopen.AppOpenAd of the Google Mobile Ads SDK (not served
 * by the registry). load answers later on the main looper with a loaded ad, or no fill while
 * MobileAds.failLoads is set; the loaded ad's show reports it shown, and MobileAds.dismissShownAd
 * (or the end of the activity it shows on) reports it dismissed.
 */
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.StandInAds;

public abstract class AppOpenAd {
    public static void load(Context context, String adUnitId, AdRequest adRequest, AppOpenAdLoadCallback loadCallback) {
        // Ignores the ad unit id and the request; the SDK fetches an ad for that unit from the
        // network.
        StandInAds.answer(loadCallback, new Loaded());
    }

    public abstract void setFullScreenContentCallback(FullScreenContentCallback fullScreenContentCallback);

    public abstract void show(Activity activity);

    public abstract static class AppOpenAdLoadCallback extends AdLoadCallback<AppOpenAd> {
    }

    private static final class Loaded extends AppOpenAd {
        private final StandInAds.FullScreen screen = new StandInAds.FullScreen();

        @Override
        public void setFullScreenContentCallback(FullScreenContentCallback fullScreenContentCallback) {
            screen.setFullScreenContentCallback(fullScreenContentCallback);
        }

        @Override
        public void show(Activity activity) {
            screen.show(activity);
        }
    }
}
