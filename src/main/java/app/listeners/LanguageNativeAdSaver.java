/*
 * Kotlin function object that receives a loaded native ad and keeps it in the static
 * LoadingDialogUtils.nativeAd, where other code can read it.
 */
package app.listeners;

import com.google.android.gms.ads.nativead.NativeAd;

import ads.LoadingDialogUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * Shared instance that stores each received value in LoadingDialogUtils.nativeAd, replacing
 * whatever was stored there before.
 */
public final class LanguageNativeAdSaver extends Lambda implements Function1 {
    /**
     * Stateless, so the single INSTANCE can be passed to any number of loads; the last ad
     * delivered is the one kept.
     */
    public static final LanguageNativeAdSaver INSTANCE = new LanguageNativeAdSaver();

    public LanguageNativeAdSaver() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        NativeAd nativeAd = (NativeAd) obj;
        // A null argument fails here before the stored ad is touched.
        Intrinsics.checkNotNullParameter(nativeAd, "it");
        LoadingDialogUtils.nativeAd = nativeAd;
        return Unit.INSTANCE;
    }
}
