package app.core;

import com.google.android.gms.ads.nativead.NativeAd;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The callback method that is invoked decides how target and payload are cast, so each caller must
 * pass the matching pair: for a loaded native ad, the activity and the function that takes the ad.
 */
public final class CallbackTask implements
		NativeAd.OnNativeAdLoadedListener {

	/* Holds two values for whichever of its callback interfaces is invoked. */

	public final Object target;
	public final Object payload;

	@Override
	public void onNativeAdLoaded(final NativeAd ad) {
		((Function1<NativeAd, Unit>) payload).invoke(ad);
	}

	public CallbackTask(final Object target, final Object payload) {
		this.target = target;
		this.payload = payload;
	}

}
