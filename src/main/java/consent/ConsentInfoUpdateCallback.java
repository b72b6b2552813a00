/*
 * Runs on the splash screen once the User Messaging Platform reports that consent information is
 * updated, and hands off to the consent form step.
 */
package consent;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;
import com.seldarix.flashannouncer.ui.SplashActivity;

import app.listeners.ConsentFormCallback;

/**
 * The consent information is up to date: the consent form is shown if one is required, and
 * ConsentFormCallback continues when it is closed (at once when none is needed).
 */
public final class ConsentInfoUpdateCallback implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final SplashActivity activity;

    public ConsentInfoUpdateCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        // The form is shown over the splash activity. ConsentFormCallback gets the same activity
        // so it can carry on from there.
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(this.activity, new ConsentFormCallback(this.activity));
    }
}
