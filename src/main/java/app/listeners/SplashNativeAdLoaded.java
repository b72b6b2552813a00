/*
 * Success callback for the splash native load started in RemoteAdConfigHandler. It renders the ad
 * into the splash FrameLayout with the adview_splash_native layout through populateNativeAdView.
 * It then posts a DelayedActionRunnable with 4, 2000 ms later. Unlike SplashNativeAdFailed, it
 * requires the activity's binding to be set.
 */
package app.listeners;

import android.os.Handler;
import android.widget.FrameLayout;

import com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R;
import com.google.android.gms.ads.nativead.NativeAd;
import com.seldarix.flashannouncer.ui.SplashActivity;

import ads.NativeAdHandlerKt;
import databinding.ActivitySplashBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** Inflates the loaded splash native into the splash container, then posts a delayed follow-up. */
public final class SplashNativeAdLoaded extends Lambda<Unit> implements Function1<NativeAd, Unit> {

    public final SplashActivity activity;

    public SplashNativeAdLoaded(SplashActivity activity) {
        super(1);
        this.activity = activity;
    }

    public Unit invoke(NativeAd nativeAd) {
        Intrinsics.checkNotNullParameter(nativeAd, "it");
        ActivitySplashBinding binding = activity.binding;
        // Throws NullPointerException if the binding is null, so this may run only after the
        // splash activity has set its binding.
        Intrinsics.checkNotNull(binding);
        FrameLayout frameLayout = binding.adViewSplashNative;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "binding!!.adViewSplashNative");
        NativeAdHandlerKt.populateNativeAdView(
                activity,
                frameLayout,
                R.layout.adview_splash_native,
                nativeAd
        );
        // The follow-up is posted on the calling thread's Looper 2000 ms after the ad is rendered.
        Handler handler = new Handler();
        SplashActivity activity = this.activity;
        handler.postDelayed(new callbacks.DelayedActionRunnable(activity, 4), 2000L);
        return Unit.INSTANCE;
    }
}
