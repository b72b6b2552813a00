/*
 * Builds one AdMob banner, loads it into a given FrameLayout and reports the result to an optional
 * AdLoadCallback. loadBanner creates the AdView, stores it in BannerAdHolder.adView, picks its
 * size and request from the banner type, sends the request, then attaches a BannerAdListener. That
 * listener reads the shared AdView when it is constructed. On success it swaps the AdView into the
 * layout and hands it to the callback.
 */
package ads

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

object BannerAdHelper {
    /**
     * Width comes from the container once it has been laid out, or else from the full screen, and
     * is converted to dp for the anchored adaptive size. For example, a container width of 0 and a
     * 1080 px screen at density 2.75 give 1080 / 2.75 = 392.7, truncated to 392 dp. The context
     * must be an AppCompatActivity or the cast throws.
     */
    fun computeAdSize(activity: Context, adaptiveContainer: FrameLayout): AdSize {
        val currentDisplayInfo = (activity as AppCompatActivity).windowManager.defaultDisplay
        val displayMetrics = DisplayMetrics()
        currentDisplayInfo.getMetrics(displayMetrics)
        val containerInPixels = adaptiveContainer.width.toFloat()
        val adWidthInPixels = if (containerInPixels != 0.0f) containerInPixels else displayMetrics.widthPixels.toFloat()
        val adWidthInDp = (adWidthInPixels / displayMetrics.density).toInt()
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidthInDp)
    }

    fun loadBanner(

        context: Activity,
        layout: FrameLayout,
        bannerType: String,
        adUnitId: String,
        callback: AdLoadCallback?
    ) {
        layout.visibility= View.VISIBLE
        val adView = AdView(context)
        // Each call replaces the shared AdView, so the listener built below and any later reader
        // of the holder see this newest one.
        BannerAdHolder.adView = adView
        adView.adUnitId = adUnitId
        val adRequest: AdRequest
        // Adaptive and collapsible banners use the computed width; any other string, including a
        // misspelled one, falls back to the fixed AdSize.BANNER.
        when (bannerType) {
            "adaptive_banner" -> {
                BannerAdHolder.adView?.adSize = computeAdSize(context, layout)
                adRequest = AdRequest.Builder().build()
            }
            "collapsible_banner" -> {
                BannerAdHolder.adView?.adSize = computeAdSize(context, layout)
                // Collapsible banners are requested through the extras bundle
                val extras = Bundle()
                extras.putString("collapsible", "bottom")
                adRequest = AdRequest.Builder()
                    .addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
                    .build()

            }
            else -> {
                BannerAdHolder.adView?.adSize = AdSize.BANNER
                adRequest = AdRequest.Builder().build()
            }
        }

        Log.d("ja.b", "onAdLoaded: banner load request sent")
        BannerAdHolder.adView?.loadAd(adRequest)
        BannerAdHolder.adView?.adListener = BannerAdListener(callback,layout)


    }
    class BannerAdListener(
        private val callback: AdLoadCallback?,
        private val layout: FrameLayout
    ) : AdListener() {
        // Built by loadBanner right after it stored its AdView in BannerAdHolder.adView, so this is that AdView.
        private val adView: AdView = BannerAdHolder.adView!!

        override fun onAdFailedToLoad(adError: LoadAdError) {
            // Handle ad failure
            Log.d("bannerAd", "onAdFailedToLoad: code:${adError.code} message:${adError.message}")
            callback?.onAdFailed()
        }

        override fun onAdLoaded() {
            Log.d("bannerAd", "onAdLoaded: banner loaded")
            layout.removeAllViews()
            layout.addView(adView)
            layout.invalidate()
            callback?.onAdLoaded(adView)
        }

    }
}
