package app.listeners;

import android.util.Log;
import android.view.View;

import com.seldarix.flashannouncer.ui.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import q5.b_2;

/** Stores the loaded native ad and shows the main-screen ad container. */
public final class MainNativeAdLoaded extends Lambda implements Function1<b_2, Unit> {

    public final MainActivity activity;

    public MainNativeAdLoaded(MainActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(b_2 nativeAd) {
        Intrinsics.checkNotNullParameter(nativeAd, "it");
        // The ad is kept on the activity. The container becomes visible only here, after a
        // successful load; nothing in this callback hides it on failure.
        activity.adLoader = nativeAd;
        Log.d("loadAd", "loadAndShowAd:  Ad is loaded");
        View cvADSMain = activity.getBinding().drawerMainInclude.cvADSMain;
        Intrinsics.checkNotNullExpressionValue(cvADSMain, "binding.drawerMainInclude.cvADSMain");
        cvADSMain.setVisibility(View.VISIBLE);
        return Unit.INSTANCE;
    }
}
