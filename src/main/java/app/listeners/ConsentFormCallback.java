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
    public final void onConsentFormDismissed(FormError e2) {
        SplashActivity splashActivity;
        splashActivity = activity;
        int NO_FLAGS = SplashActivity.NO_FLAGS;
        Intrinsics.checkNotNullParameter(splashActivity, "this$0");
        Object[] objArr = new Object[2];
        // With no error both values are null, and the log line reads "null: null".
        objArr[0] = e2 != null ? Integer.valueOf(e2.getErrorCode()) : null;
        objArr[1] = e2 != null ? e2.getMessage() : null;
        String string = String.format("%s: %s", Arrays.copyOf(objArr, objArr.length));
        Intrinsics.checkNotNullExpressionValue(string, "format(format, *args)");
        Log.w("TAG", string);
        Log.d("consentForm", "getContsentForm: ");
        ConsentInformation consent = splashActivity.consentInformation;
        // consentInformation must be set before this callback runs. Otherwise Kotlin's
        // uninitialized-property exception is thrown.
        if (consent == null) {
            Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
            throw null;
        }
        if (consent.canRequestAds()) {
            LiveData e = splashActivity.getViewModel().consentLiveData;
            e.observe(splashActivity, new ObserverCallback(new RemoteAdConfigHandler(splashActivity)));
            Log.d("consentForm", "getContsentForm: if condition call ");
            // getAndSet lets the setup below run at most once, even if this callback fires again.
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
