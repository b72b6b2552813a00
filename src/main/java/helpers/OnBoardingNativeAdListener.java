/*
 * Stores a loaded native ad on the onboarding activity's nativeAd field, replacing any ad stored
 * earlier, so the activity can show it later; it returns Unit as any Kotlin one-argument function
 * must.
 */
package helpers;

import com.google.android.gms.ads.nativead.NativeAd;
import com.seldarix.flashannouncer.ui.onboarding.OnBoardingActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Keeps the native ad loaded for the onboarding card on its activity.
 */
public final class OnBoardingNativeAdListener extends Lambda<Unit> implements Function1<NativeAd, Unit> {
    public final OnBoardingActivity activity;

    public OnBoardingNativeAdListener(OnBoardingActivity activity) {
        // The 1 given to Lambda is the function's arity, matching the single argument of
        // Function1.
        super(1);
        this.activity = activity;
    }

    @Override
    public final Unit invoke(NativeAd nativeAd) {
        this.activity.nativeAd = nativeAd;
        return Unit.INSTANCE;
    }
}
