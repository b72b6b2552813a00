/*
 * Continues splash-screen startup after the consent form step, using the SplashActivity's
 * consentInformation, remote-config view model and shared alreadyHandled flag.
 */
package app.listeners;

import android.util.Log;

import androidx.lifecycle.LiveData;

import com.google.android.gms.ads.MobileAds;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.seldarix.flashannouncer.ui.ObserverCallback;
import com.seldarix.flashannouncer.ui.SplashActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

/**
 * Runs when the consent form step ends. It logs any error, then sets up the ads if
 * consentInformation.canRequestAds() returns true, and otherwise moves on at once.
 */
public final class ConsentFormCallback implements ConsentForm.OnConsentFormDismissedListener {
    public final SplashActivity activity;
    @Override
    public final void onConsentFormDismissed(FormError error) {
        SplashActivity splashActivity;
        splashActivity = activity;
        Intrinsics.checkNotNullParameter(splashActivity, "this$0");
        Object[] args = new Object[2];
        // error is null when the form closed without a problem; the warning then reads 'null:
        // null'.
        args[0] = error != null ? Integer.valueOf(error.getErrorCode()) : null;
        args[1] = error != null ? error.getMessage() : null;
        String message = String.format("%s: %s", Arrays.copyOf(args, args.length));
        Intrinsics.checkNotNullExpressionValue(message, "format(format, *args)");
        Log.w("TAG", message);
        Log.d("consentForm", "getContsentForm: ");
        ConsentInformation consent = splashActivity.consentInformation;
        // consentInformation must be assigned before this callback runs, or Kotlin's
        // UninitializedPropertyAccessException is thrown.
        if (consent == null) {
            Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
            throw null;
        }
        if (consent.canRequestAds()) {
            LiveData consentLiveData = splashActivity.getRemoteConfigViewModel().liveData;
            // The observer is bound to the activity's lifecycle, so LiveData stops delivering to
            // it once the activity is destroyed.
            consentLiveData.observe(splashActivity, new ObserverCallback(new RemoteAdConfigHandler(splashActivity)));
            Log.d("consentForm", "getContsentForm: if condition call ");
            // getAndSet(true) returns the previous value, so only the first caller sees false,
            // including callers on any other path that shares this flag.
            if (!splashActivity.alreadyHandled.getAndSet(true)) {
                // Initializes the Mobile Ads SDK once.
                MobileAds.initialize(splashActivity);
            }
        } else {
            Log.d("consentForm", "getContsentForm: else condition call ");
            splashActivity.navigateNext();
        }
    }

    public ConsentFormCallback(SplashActivity activity) {
        this.activity = activity;
    }
}
