/*
 * Forwards a loaded native ad to a stored Kotlin function. The activity is kept but not read by
 * this method.
 */
package app.core;

import com.google.android.gms.ads.nativead.NativeAd;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The callback method that is invoked decides how activity and onLoaded are cast, so each caller must
 * pass the matching pair: for a loaded native ad, the activity and the function that takes the ad.
 */
public final class NativeAdLoadedCallback implements
		NativeAd.OnNativeAdLoadedListener {

	/* Holds two values for whichever of its callback interfaces is invoked. */

	public final Object activity;
	public final Object onLoaded;

	@Override
	public void onNativeAdLoaded(final NativeAd ad) {
		((Function1<NativeAd, Unit>) onLoaded).invoke(ad);
	}

	public NativeAdLoadedCallback(final Object activity, final Object onLoaded) {
		this.activity = activity;
		this.onLoaded = onLoaded;
	}

}
