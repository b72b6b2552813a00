/*
 * Stand-in for com.google.android.gms.ads.AdView of the Google Mobile Ads SDK (not served by the
 * registry): a plain FrameLayout that shows nothing. loadAd answers its AdListener later on the main
 * looper: loaded, or no fill while MobileAds.failLoads is set.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public final class AdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /** The listener is the one set when the answer arrives, as with the SDK. */
    public void loadAd(AdRequest adRequest) {
        // The SDK throws IllegalStateException when the ad size or the ad unit id is unset. This
        // stub loads without checking either.
        final boolean fail = MobileAds.failLoads;
        StandInAds.post(new Runnable() {
            @Override
            public void run() {
                AdListener listener = adListener;
                if (listener == null) {
                    return;
                }
                if (fail) {
                    listener.onAdFailedToLoad(StandInAds.noFill());
                } else {
                    listener.onAdLoaded();
                }
            }
        });
    }
}
