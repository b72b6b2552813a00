/*
 * Stand-in for com.google.android.gms.ads.AdLoader and its Builder of the Google Mobile Ads SDK (not
 * served by the registry), for native ads. loadAd may be called on any thread; it answers later on
 * the main looper: a native ad with fixed texts, or no fill to the AdListener while
 * MobileAds.failLoads is set.
 */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public class AdLoader {
    private final NativeAd.OnNativeAdLoadedListener nativeAdListener;
    private final AdListener adListener;

    AdLoader(Builder builder) {
        this.nativeAdListener = builder.nativeAdListener;
        this.adListener = builder.adListener;
    }

    public void loadAd(AdRequest adRequest) {
        final boolean fail = MobileAds.failLoads;
        StandInAds.post(new Runnable() {
            @Override
            public void run() {
                if (fail) {
                    if (adListener != null) {
                        adListener.onAdFailedToLoad(StandInAds.noFill());
                    }
                } else if (nativeAdListener != null) {
                    nativeAdListener.onNativeAdLoaded(new NativeAd() {
                        @Override
                        public String getHeadline() {
                            return "Test ad";
                        }

                        @Override
                        public String getBody() {
                            return "A stand-in native ad.";
                        }

                        @Override
                        public String getCallToAction() {
                            return "Open";
                        }

                        @Override
                        public NativeAd.Image getIcon() {
                            return null;
                        }
                    });
                }
            }
        });
    }

    public static class Builder {
        private NativeAd.OnNativeAdLoadedListener nativeAdListener;
        private AdListener adListener;

        /**
         * This stub ignores the context and the ad unit id. The SDK's Builder keeps them and makes
         * its request with them.
         */
        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener onNativeAdLoadedListener) {
            this.nativeAdListener = onNativeAdLoadedListener;
            return this;
        }

        /**
         * This stub drops the options, so image and ad-choices settings have no effect. The SDK
         * applies them to the native ads it loads.
         */
        public Builder withNativeAdOptions(NativeAdOptions nativeAdOptions) {
            return this;
        }

        public Builder withAdListener(AdListener adListener) {
            this.adListener = adListener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
