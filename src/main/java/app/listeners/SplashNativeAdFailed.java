/*
 * Failure counterpart to SplashNativeAdLoaded for the splash native load started in
 * RemoteAdConfigHandler. Both continue the splash through a DelayedActionRunnable posted 2000 ms
 * later, this path passing 8 and the success path passing 4.
 */
package app.listeners;

import android.os.Handler;
import android.util.Log;
import android.view.View;

import com.seldarix.flashannouncer.ui.SplashActivity;

import databinding.ActivitySplashBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Hides the splash native slot, posts a delayed follow-up and logs the no-fill. */
public final class SplashNativeAdFailed extends Lambda<Unit> implements Function0<Unit> {

    public final SplashActivity activity;

    public SplashNativeAdFailed(SplashActivity activity) {
        super(0);
        this.activity = activity;
    }

    public Unit invoke() {
        ActivitySplashBinding binding = activity.binding;
        // Null-safe because the binding may be unset, unlike the success path, which asserts it.
        View adView = binding != null ? binding.adViewSplashNative : null;
        if (adView != null) {
            adView.setVisibility(View.GONE);
        }
        // new Handler() binds to the calling thread's Looper, so this callback must run on a
        // thread that has one, such as the main thread; otherwise the constructor throws.
        Handler handler = new Handler();
        SplashActivity activity = this.activity;
        handler.postDelayed(new callbacks.DelayedActionRunnable(activity, 8), 2000L);
        Log.d("TutorialAdLoadNative", ": No Fill");
        return Unit.INSTANCE;
    }
}
