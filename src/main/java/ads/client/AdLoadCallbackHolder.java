/*
 * Value object tying a Mobile Ads AdLoadCallback to the ad it loads for.
 */
package ads.client;

import com.google.android.gms.ads.AdLoadCallback;

/**
 * Pairs a load callback with the ad it loads for; both are fixed at construction.
 */
public final class AdLoadCallbackHolder extends AdLoadCallbackBase {
    public final AdLoadCallback callback;
    /**
     * Typed as Object, so readers must cast it to the concrete ad type.
     */
    public final Object ad;

    public AdLoadCallbackHolder(AdLoadCallback callback, Object ad) {
        this.callback = callback;
        this.ad = ad;
    }
}
