/*
 * Handles a failed consent-info update on the splash screen. It logs the error code and message,
 * then passes the error to a new ConsentFormCallback for the same activity. That reuses the
 * form-dismissed path, so the splash continues just as it does when the form ends.
 */
package callbacks;

import android.util.Log;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.seldarix.flashannouncer.ui.SplashActivity;

import app.listeners.ConsentFormCallback;

/**
 * The consent information could not be updated (e.g. offline). The error goes the same way as the
 * end of the consent form, so the splash still moves on.
 */
public final class ConsentUpdateFailureCallback implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final SplashActivity activity;

    public ConsentUpdateFailureCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConsentInfoUpdateFailure(FormError error) {
        Log.w("TAG", "requestConsentInfoUpdate: " + error.getErrorCode() + ": " + error.getMessage());
        // A fresh callback is built for each failure; all it carries is the activity.
        new ConsentFormCallback(this.activity).onConsentFormDismissed(error);
    }
}
