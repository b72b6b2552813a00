/*
 * Receives a banner load's outcome: the loaded AdView, or a bare failure.
 */
package ads

import com.google.android.gms.ads.AdView

/**
 * Told by BannerAdHelper.loadBanner when its banner has loaded or failed.
 */
interface AdLoadCallback {
    fun onAdLoaded(adView: AdView)

    fun onAdFailed()
}
