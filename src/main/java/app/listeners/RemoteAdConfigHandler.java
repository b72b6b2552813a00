/*
 * Runs once remote ad settings reach the splash screen. The language and tutorial native ads are
 * preloaded independently whenever their flag value is 1, using singleton success and failure
 * callbacks. The splash native flag decides how the splash goes on. If it is 1, the ad is loaded
 * and SplashNativeAdLoaded or SplashNativeAdFailed take over. Otherwise the splash ad slot is
 * hidden and navigateNext is called at once.
 */
package app.listeners;

import android.util.Log;
import android.view.View;

import com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R;
import com.seldarix.flashannouncer.remoteConfig.RemoteAdSettings;
import com.seldarix.flashannouncer.ui.SplashActivity;

import ads.NativeAdHandlerKt;
import databinding.ActivitySplashBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Reacts to remote ad configuration flags and triggers splash navigation or native ad preloads.
 */
public final class RemoteAdConfigHandler extends Lambda<Unit> implements Function1<RemoteAdSettings, Unit> {

    public final SplashActivity activity;

    public RemoteAdConfigHandler(SplashActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(RemoteAdSettings settings) {
        String splashAdUnitId;
        // Only the exact value 1 starts a load; any other value skips it.
        if (settings.getLanguageNativeAD().getValue() == 1) {
            SplashActivity splashActivity = activity;
            String adUnitId = splashActivity.getString(R.string.languageNativeID);
            Intrinsics.checkNotNullExpressionValue(adUnitId, "getString(R.string.languageNativeID)");
            NativeAdHandlerKt.loadNativeAd(splashActivity, adUnitId, LanguageNativeAdSaver.INSTANCE, NoFillAdLogger.INSTANCE);
        }
        if (settings.getTutorialNativeAD().getValue() == 1) {
            SplashActivity splashActivity = activity;
            String adUnitId = splashActivity.getString(R.string.tutorialNativeID);
            Intrinsics.checkNotNullExpressionValue(adUnitId, "getString(R.string.tutorialNativeID)");
            NativeAdHandlerKt.loadNativeAd(splashActivity, adUnitId, TutorialNativeAdSaver.INSTANCE, TutorialNativeAdFailed.INSTANCE);
        }
        Log.d("loadsAdsss", ": " + settings.getSplashNativeAD().getValue());
        // Exactly one branch runs. With the flag on, navigateNext is not called here, and moving
        // on is left to the load callbacks, which each post a delayed follow-up.
        if (settings.getSplashNativeAD().getValue() == 1) {
            SplashActivity splashActivity = activity;
            splashAdUnitId = splashActivity.getString(R.string.mainNativeID);
            Intrinsics.checkNotNullExpressionValue(splashAdUnitId, "getString(R.string.mainNativeID)");
            NativeAdHandlerKt.loadNativeAd(splashActivity, splashAdUnitId, new SplashNativeAdLoaded(splashActivity), new SplashNativeAdFailed(splashActivity));
        } else {
            ActivitySplashBinding binding = activity.binding;
            // The binding may be null, so the slot is hidden only when both binding and view
            // exist; navigation goes ahead either way.
            View adView = binding != null ? binding.adViewSplashNative : null;
            if (adView != null) {
                adView.setVisibility(View.GONE);
            }
            activity.navigateNext();
        }
        return Unit.INSTANCE;
    }
}
