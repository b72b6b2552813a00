/*
 * Stand-in for com.google.android.gms.ads.VideoOptions and its Builder of the Google Mobile Ads SDK
 * (not served by the registry). The stand-in's ads have no video, so the options hold nothing.
 */
package com.google.android.gms.ads;

public final class VideoOptions {
    private VideoOptions() {
    }

    public static final class Builder {
        /**
         * Ignores the flag, which the SDK's options keep.
         */
        public Builder setStartMuted(boolean startMuted) {
            return this;
        }

        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
