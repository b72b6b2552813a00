/*
 * Callback that takes a loaded native ad and keeps it in the static
 * LoadingDialogUtils.nativeAdBackup, where other code reads it. The single INSTANCE serves every
 * caller. Each new ad replaces the one kept before.
 */
package app.listeners;

import ads.LoadingDialogUtils;
import com.google.android.gms.ads.nativead.NativeAd;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Shared instance that stores each received value in LoadingDialogUtils.nativeAdBackup, a separate
 * field from the one LanguageNativeAdSaver fills.
 */
public final class TutorialNativeAdSaver extends Lambda implements Function1 {
    /**
     * Holds no state of its own, so one shared object is enough for every load.
     */
    public static final TutorialNativeAdSaver INSTANCE = new TutorialNativeAdSaver();

    public TutorialNativeAdSaver() {
        // Arity 1 marks invoke as taking exactly one argument, the native ad.
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-NativeAd argument throws ClassCastException here. The Kotlin null check below
        // throws on null before the static field is touched.
        NativeAd nativeAd = (NativeAd) obj;
        Intrinsics.checkNotNullParameter(nativeAd, "it");
        LoadingDialogUtils.nativeAdBackup = nativeAd;
        // Kotlin's Unit stands in for a void result of the function type.
        return Unit.INSTANCE;
    }
}
