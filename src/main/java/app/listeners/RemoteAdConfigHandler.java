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
        String string;
        if (settings.getLanguageNativeAD().getValue() == 1) {
            SplashActivity splashActivity = activity;
            String string2 = splashActivity.getString(R.string.languageNativeID);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.languageNativeID)");
            NativeAdHandlerKt.loadNativeAd(splashActivity, string2, LanguageNativeAdSaver.INSTANCE, NoFillAdLogger.INSTANCE);
        }
        if (settings.getTutorialNativeAD().getValue() == 1) {
            SplashActivity splashActivity = activity;
            String string3 = splashActivity.getString(R.string.tutorialNativeID);
            Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.tutorialNativeID)");
            NativeAdHandlerKt.loadNativeAd(splashActivity, string3, TutorialNativeAdSaver.INSTANCE, TutorialNativeAdFailed.INSTANCE);
        }
        Log.d("loadsAdsss", ": " + settings.getSplashNativeAD().getValue());
        // Only the splash flag decides the next step. When it is on, the next step is left to the
        // load callbacks' delayed follow-up. When it is off, the slot is hidden and navigation
        // happens at once.
        if (settings.getSplashNativeAD().getValue() == 1) {
            SplashActivity splashActivity = activity;
            string = splashActivity.getString(R.string.mainNativeID);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.mainNativeID)");
            NativeAdHandlerKt.loadNativeAd(splashActivity, string, new SplashNativeAdLoaded(splashActivity), new SplashNativeAdFailed(splashActivity));
        } else {
            // The binding may be null here, so the hide is skipped, but navigateNext still runs.
            ActivitySplashBinding _binding = activity.binding;
            View adViewSplashNative$app_release = _binding != null ? _binding.adViewSplashNative : null;
            if (adViewSplashNative$app_release != null) {
                adViewSplashNative$app_release.setVisibility(8);
            }
            activity.navigateNext();
        }
        return Unit.INSTANCE;
    }
}
