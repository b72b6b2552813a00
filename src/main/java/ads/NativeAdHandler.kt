/*
 * Loads AdMob native ads and renders them into a FrameLayout. loadNativeAd sends one request and
 * passes loaded ads through NativeAdLoadedCallback and failures to an optional handler.
 * loadNativeAdSplash either renders an ad it is given or shows a shimmer placeholder while it
 * fetches one. populateNativeAdView binds the ad's assets to views found by id and replaces the
 * frame's contents with the filled view.
 */
package ads

import android.app.Activity
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R
import app.core.NativeAdLoadedCallback
import helpers.AdHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Each call builds a new AdLoader and sends one request, and video in the ad starts muted.
 * onFailed runs before the error is logged and may be null, in which case a failure is only
 * logged.
 */
fun Activity.loadNativeAd(nativeId: String, onLoaded: (NativeAd) -> Unit, onFailed: (() -> Unit)? = null) {
    val builder = AdLoader.Builder(this, nativeId)
    // onLoaded is handed to NativeAdLoadedCallback and is not called directly here.
    val loadedCallback=NativeAdLoadedCallback(
        this,onLoaded
    )
    builder.forNativeAd(loadedCallback)

    val videoOptions = VideoOptions.Builder()
        .setStartMuted(true)
        .build()
    val adOptions = NativeAdOptions.Builder()
        .setVideoOptions(videoOptions)
        .build()
    builder.withNativeAdOptions(adOptions)
    val adListener = object : AdListener() {
        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
            val error = "${loadAdError.domain}, code: ${loadAdError.code}, message: ${loadAdError.message}"
            onFailed?.invoke()

            Log.d("preloadAd___",
                "Failed To load:" + error + " "
            )
            Log.d("preloadAd___",
                "Failed Invoke " + loadAdError.message + " "
            )
        }
    }
    builder.withAdListener(adListener)
    val adLoader = builder.build()
    adLoader.loadAd(AdRequest.Builder().build())

}


fun Activity.loadNativeAdSplash(
    layout: FrameLayout, layoutId: Int, shimmer: Int, nativeId: String,
    nativeAd: NativeAd?, onLoaded: (NativeAd) -> Unit
) {
    // A non-null ad is rendered at once and no request is sent; only the null case shows a
    // placeholder and loads.
    nativeAd?.let {
        populateNativeAdView(layout, layoutId, it)

    } ?: run {
        try {
            layout.removeAllViews()
            val inflater = getSystemService(AppCompatActivity.LAYOUT_INFLATER_SERVICE) as LayoutInflater
             // The root of the shimmer layout must be a ShimmerFrameLayout; a failed inflate or
             // cast is caught here, and the loading below still goes ahead.
             val shimmerContainer: ShimmerFrameLayout = inflater.inflate(shimmer, null) as ShimmerFrameLayout
            layout.addView(shimmerContainer)
            shimmerContainer.startShimmer()

        } catch (ex: Exception) {
            // The shimmer placeholder is best-effort only
        }


        // When ads are not allowed, or the load fails, nothing replaces the shimmer, so the
        // placeholder stays in the layout.
        if (AdHelper.canShowAds(this)) {
            CoroutineScope(Dispatchers.IO).launch {
                // Perform ad loading on a background thread
                loadNativeAd(nativeId, onLoaded = { ad ->
                    Log.d("nativeAd", "na is null")
                    CoroutineScope(Dispatchers.Main).launch {
                        onLoaded(ad)
                        populateNativeAdView(layout, layoutId, ad)
                    }

                }, onFailed = {
                    Log.d("TESTING", "Failed To load: ")

                })
            }
        }
    }
}
fun Activity.populateNativeAdView(
    adFrame: FrameLayout,
    layoutRes: Int,
    nativeAd: NativeAd
) {
    val adView = layoutInflater
        .inflate(layoutRes, null, false) as NativeAdView
    Log.d("admob_______", "this is ok")
    // The layout must contain a MediaView with id ad_media, or this cast throws. Further down, the
    // headline, call to action, icon and body views are cast to TextView, Button, ImageView and
    // TextView when their asset is present.
    adView.mediaView = adView.findViewById<View>(R.id.ad_media) as MediaView
    adView.headlineView = adView.findViewById(R.id.ad_headline)
    adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
    adView.iconView = adView.findViewById(R.id.ad_app_icon)
    adView.bodyView = adView.findViewById(R.id.ad_body)
    adView.mediaView?.setImageScaleType(ImageView.ScaleType.CENTER_CROP)

    when {
        adView.mediaView != null -> adView.mediaView?.visibility = View.VISIBLE
        else -> {
            Log.d("admob_______", "this is ok")

            adView.mediaView?.visibility = View.INVISIBLE
        }
    }

    if (nativeAd.headline != null) {
        (adView.headlineView as TextView).text = nativeAd.headline
    }

    when {
        nativeAd.callToAction == null -> {
            adView.callToActionView?.visibility = View.INVISIBLE
        }

        else -> {
            adView.callToActionView?.visibility = View.VISIBLE
            (adView.callToActionView as Button).text = nativeAd.callToAction
        }
    }

    when {
        nativeAd.icon != null -> {
            adView.iconView?.visibility = View.VISIBLE

            (adView.iconView as ImageView).setImageDrawable(nativeAd.icon?.drawable)
        }

        else -> {
            adView.iconView?.visibility = View.INVISIBLE

        }
    }

    if (adView.bodyView != null) {
        adView.bodyView?.visibility = View.INVISIBLE
    }

    when {
        nativeAd.body == null -> adView.bodyView?.visibility = View.INVISIBLE
        else -> {
            (adView.bodyView as TextView).text = nativeAd.body
            adView.bodyView?.visibility = View.VISIBLE
        }
    }
    Log.d("admob_______", "this is ok")
    // This runs after every asset view has been registered and filled, binding the ad to this
    // NativeAdView before it replaces whatever adFrame held.
    adView.setNativeAd(nativeAd)
     adFrame.removeAllViews()
    adFrame.addView(adView)

}
