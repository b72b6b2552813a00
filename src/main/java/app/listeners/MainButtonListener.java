/*
 * Handles two MainActivity buttons by action: 0 sends a feedback email and closes the drawer, and
 * any other value opens WhatsappAnnouncerActivity and then calls showInterstitialAd.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.seldarix.flashannouncer.ui.MainActivity;
import com.seldarix.flashannouncer.ui.WhatsappAnnouncerActivity;

import app.util.HelperFunctions;
import appsettings.AppConstants;
import kotlin.jvm.internal.Intrinsics;

public final class MainButtonListener implements View.OnClickListener {
    public final int action;
    public final MainActivity activity;
    @Override
    public final void onClick(View view) {
        MainActivity activity;
        switch (action) {
            case 0:
                activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Both flags are set before sendFeedbackEmail runs, so they are already in place
                // when the activity pauses for the email app and later resumes.
                activity.ignoreNextResume = true;
                AppConstants.appOpenAdAllowed = false;
                HelperFunctions.sendFeedbackEmail(activity);
                activity.getBinding().drawerLayout.closeDrawers();
            return;
            default:
                activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent intent = new Intent(activity, WhatsappAnnouncerActivity.class);
                activity.startActivity(intent);
                // The interstitial is requested only after startActivity has been called for the
                // new screen.
                activity.showInterstitialAd();
        }
    }

    public MainButtonListener(MainActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }
}
