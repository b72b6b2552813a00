/*
 * AdLoadCallback whose two methods are empty, so a loaded banner and a failed load are both
 * ignored.
 */
package callbacks;

import com.google.android.gms.ads.AdView;

import ads.AdLoadCallback;

/**
 * Banner callback of the screens that need no answer from their banner.
 */
public final class BannerCallback implements AdLoadCallback {
    @Override
    public final void onAdLoaded(AdView adView) {
    }

    @Override
    public final void onAdFailed() {
    }
}
