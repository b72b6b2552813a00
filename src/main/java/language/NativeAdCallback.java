/*
 * Raw Function1 callback that stores a loaded native ad on the language activity's nativeAd field,
 * replacing any ad stored before.
 */
package language;

import com.google.android.gms.ads.nativead.NativeAd;
import com.seldarix.flashannouncer.localization.AppLocalizationActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Keeps the native ad loaded for the language screen on that screen.
 */
public final class NativeAdCallback extends Lambda implements Function1 {
    public final AppLocalizationActivity activity;

    public NativeAdCallback(AppLocalizationActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument arrives as Object: a value that is not a NativeAd throws ClassCastException
        // at the cast, and a null value fails the check, which names "it".
        NativeAd ad = (NativeAd) obj;
        Intrinsics.checkNotNullParameter(ad, "it");
        this.activity.nativeAd = ad;
        return Unit.INSTANCE;
    }
}
