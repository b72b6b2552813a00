/*
 * Stand-in for com.google.android.gms.ads.AdRequest and its Builder of the Google Mobile Ads SDK
 * (not served by the registry). The stand-in serves no ads, so a request carries nothing it reads.
 */
package com.google.android.gms.ads;

import android.os.Bundle;

public class AdRequest {
    protected AdRequest(Builder builder) {
    }

    public static class Builder {
        /**
         * This stub ignores the bundle. The SDK sends it with the request.
         */
        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle networkExtras) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
