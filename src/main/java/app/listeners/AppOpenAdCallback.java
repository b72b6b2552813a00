/*
 * Handles the remote ad settings given to the splash screen. When the app open setting is on, it
 * shows an app open ad and then requests the next one. Both calls go through the activity's
 * appOpenAdHandler, which has to be set before this runs, or the uninitialized-property check
 * throws. Any setting value other than 1 leaves the handler alone.
 */
package app.listeners;

import com.seldarix.flashannouncer.adsUtils.AppOpenAdHandler;
import com.seldarix.flashannouncer.remoteConfig.RemoteAdSettings;
import com.seldarix.flashannouncer.ui.SplashActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class AppOpenAdCallback extends Lambda implements Function1 {
    public final SplashActivity activity;

    public AppOpenAdCallback(SplashActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        // The remote setting value 1 enables the app open ad
        if (((RemoteAdSettings) obj).getAppOpenAd().getValue() == 1) {
            AppOpenAdHandler appOpenAdHandler = this.activity.appOpenAdHandler;
            AppOpenAdHandler appOpenAdHandler2 = null;
            if (appOpenAdHandler == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appOpenAdHandler");
                appOpenAdHandler = null;
            }
            // showAdIfAvailable runs before loadAd, so the current ad gets its chance to show
            // before the next one is requested.
            appOpenAdHandler.showAdIfAvailable();
            // The handler field is read a second time and checked again before loadAd, instead of
            // reusing the first reference.
            AppOpenAdHandler appOpenAdHandler3 = this.activity.appOpenAdHandler;
            if (appOpenAdHandler3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appOpenAdHandler");
            } else {
                appOpenAdHandler2 = appOpenAdHandler3;
            }
            appOpenAdHandler2.loadAd();
        }
        return Unit.INSTANCE;
    }
}
