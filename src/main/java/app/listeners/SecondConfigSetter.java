package app.listeners;

import ads.LoadingDialogUtils;
import cc.Function1;
import dc.Lambda;
import m3.Intrinsics;
import tb.Unit;

/**
 * Shared instance that stores each received value in LoadingDialogUtils.nativeAdBackup, a separate
 * field from the one FirstConfigSetter fills.
 */
public final class SecondConfigSetter extends Lambda implements Function1 {
    public static final SecondConfigSetter INSTANCE = new SecondConfigSetter();

    public SecondConfigSetter() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        q5.b_2 nativeAd = (q5.b_2) obj;
        Intrinsics.checkNotNullParameter(nativeAd, "it");
        LoadingDialogUtils.nativeAdBackup = nativeAd;
        return Unit.INSTANCE;
    }
}
