/*
 * Function1 callback run with a loaded native ad. It keeps the ad on the given MainActivity's
 * nativeAd field, then makes the main drawer's ad card visible. The card is only revealed here;
 * this callback does not fill it with the ad's content.
 */
package app.listeners;

import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.nativead.NativeAd;
import com.seldarix.flashannouncer.ui.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** Stores the loaded native ad and shows the main-screen ad container. */
public final class MainNativeAdLoaded extends Lambda<Unit> implements Function1<NativeAd, Unit> {

    public final MainActivity activity;

    public MainNativeAdLoaded(MainActivity activity) {
        // super(1) gives the Lambda base an arity of one, matching Function1.
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(NativeAd nativeAd) {
        Intrinsics.checkNotNullParameter(nativeAd, "it");
        // The ad is stored on the activity so it outlives this callback and can be reached once
        // the card is shown.
        activity.nativeAd = nativeAd;
        Log.d("loadAd", "loadAndShowAd:  Ad is loaded");
        View cvADSMain = activity.getBinding().drawerMainInclude.cvADSMain;
        Intrinsics.checkNotNullExpressionValue(cvADSMain, "binding.drawerMainInclude.cvADSMain");
        cvADSMain.setVisibility(View.VISIBLE);
        return Unit.INSTANCE;
    }
}
