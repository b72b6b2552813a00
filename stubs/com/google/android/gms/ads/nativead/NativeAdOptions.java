/*
 * Stand-in for com.google.android.gms.ads.nativead.NativeAdOptions and its Builder of the Google
 * Mobile Ads SDK (not served by the registry). The stand-in's native ads have no video, so the
 * options hold nothing.
 */
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.VideoOptions;

public final class NativeAdOptions {
    private NativeAdOptions() {
    }

    public static final class Builder {
        /**
         * Ignores the video options, which the SDK's native options keep.
         */
        public Builder setVideoOptions(VideoOptions videoOptions) {
            return this;
        }

        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
