/*
 * Handles clicks on two main screen entries, chosen by action. Action 0 opens a web page in an
 * external browser and closes the navigation drawer. Any other action starts AnnouncerActivity and
 * then shows an interstitial ad.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.seldarix.flashannouncer.ui.AnnouncerActivity;
import com.seldarix.flashannouncer.ui.MainActivity;

import appsettings.AppConstants;
import kotlin.jvm.internal.Intrinsics;

/**
 * Action 0 handles the web page drawer entry and any other value opens AnnouncerActivity. The host
 * is always a MainActivity, so neither branch needs a cast.
 */
public final class PrivacyClickListener implements View.OnClickListener {
    /**
     * Only 0 is a named case, so any other value opens AnnouncerActivity.
     */
    public final int action;
    public final MainActivity activity;

    /**
     * Keeps both values unchanged; action is not range checked.
     */
    public PrivacyClickListener(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;


    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                // Drawer entry: open the web page in a browser, then close the drawer
                MainActivity activity = this.activity;
                // Throws when the listener was built with a null activity, so nothing below runs
                // in that case.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Both flags are set before startActivity, so they stay set even when no app
                // handles the intent.
                activity.ignoreNextResume = true;
                AppConstants.appOpenAdAllowed = false;
                // A failed start only prints a stack trace, and the drawer call below still runs.
                try {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse("https://developer-blog.example/"));
                    activity.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Runs after the try block whether or not the browser started, so the drawer
                // always closes on this path.
                activity.getBinding().drawerLayout.closeDrawers();
                return;
            }
            default: {
                MainActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // This branch leaves ignoreNextResume and appOpenAdAllowed unchanged, unlike
                // action 0.
                activity.startActivity(new Intent(activity, AnnouncerActivity.class));
                // Called after startActivity, so the new screen is requested before the ad is
                // shown.
                activity.showInterstitialAd();
                return;
            }
        }
    }
}
