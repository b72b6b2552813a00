/*
 * Sends a click to one of three host screens, picked by the action code given at construction. The
 * host arrives as a BaseActivity and each branch casts it to the screen type it needs, so a host
 * and action that don't match throw ClassCastException on the click. Action 0 saves the announcer
 * count and closes the list screen. Action 1 stops call alerts, and any other value shows a
 * placeholder toast on the settings screen.
 */
package app.listeners;

import android.view.View;

import com.seldarix.flashannouncer.ui.AnnouncerListSecond;
import com.seldarix.flashannouncer.ui.CallerActivity;
import com.seldarix.flashannouncer.ui.SettingsActivity;

import java.util.List;

import app.util.HelperFunctions;
import appsettings.AppPreferences;
import base.BaseActivity;
import entity.Contact;
import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick: 0, 1, or any other value, which falls to the default branch.
     */
    public final int action;
    /**
     * Kept as the base type and cast per branch, so one listener class can serve several screens.
     */
    public final BaseActivity host;

    public ActionClickListener(BaseActivity host, int action) {
        this.action = action;
        this.host = host;

    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                // Store how many announcers are in the list, then close the screen
                AnnouncerListSecond activity = (AnnouncerListSecond) this.host;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                AppPreferences appPreferences = activity.getAppPreferences();
                List<Contact> contacts = activity.contacts;
                // Throws if contacts is still null, which means AnnouncerListObserver has not
                // delivered a list yet; an empty list stores 0.
                Intrinsics.checkNotNull(contacts);
                int size = contacts.size();
                appPreferences.editor.putInt("AnnouncerListNumber", size);
                appPreferences.editor.apply();
                appPreferences.editor.commit();
                // The screen finishes only after the count is written, so the saved value matches
                // the list that was on screen.
                activity.finish();
                return;
            }
            case 1: {
                CallerActivity activity = (CallerActivity) this.host;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.stopCallAlerts();
                return;
            }
            default: {
                SettingsActivity activity = (SettingsActivity) this.host;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                HelperFunctions.showToast(activity, "Coming Soon...");
                return;
            }
        }
    }
}
