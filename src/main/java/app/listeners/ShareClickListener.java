/*
 * Handles two MainActivity buttons by action: 0 shares a store link to the app as plain text
 * through an ACTION_SEND intent and then closes the drawer. Any other value opens
 * CallAnnouncerActivity and then calls showInterstitialAd.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.seldarix.flashannouncer.ui.CallAnnouncerActivity;
import com.seldarix.flashannouncer.ui.MainActivity;

import appsettings.AppConstants;
import kotlin.jvm.internal.Intrinsics;

public final class ShareClickListener implements View.OnClickListener {
    public final int action;
    public final MainActivity activity;
    @Override
    public final void onClick(View v) {
        Context context;
        switch (action) {
            case 0:
                context = activity;
                Intrinsics.checkNotNullParameter(context, "this$0");
                // Cleared before leaving the app to share; it stays false until other code sets it
                // again.
                AppConstants.appOpenAdAllowed = false;
                // startActivity throws ActivityNotFoundException when no app handles ACTION_SEND
                // for text/plain; the catch only prints it, and the drawer still closes below.
                try {
                    String appLink = ("Check out the App at: https://play.google.com/store/apps/details?id=" + "com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme");
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.putExtra(Intent.EXTRA_TEXT, appLink);
                    sendIntent.setType("text/plain");
                    activity.startActivity(sendIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Runs whether or not the share intent started.
                activity.getBinding().drawerLayout.closeDrawers();
                return;
            default:
                context = activity;
                Intrinsics.checkNotNullParameter(context, "this$0");
                Intent intent = new Intent(context, CallAnnouncerActivity.class);
                activity.startActivity(intent);
                activity.showInterstitialAd();
        }
    }

    public ShareClickListener(MainActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }
}
