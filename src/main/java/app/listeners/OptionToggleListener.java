/*
 * Handles a checked-state change on one of three switches, chosen by kind, by updating a status
 * label and storing the choice in the host's app preferences. The constructor keeps kind and two
 * untyped objects. onCheckedChanged casts first and second by kind, so a wrong pairing fails with
 * ClassCastException on the first toggle, not at construction. Kind 0 accepts a change only while
 * the SMS announcer preference is on. Kind 1 needs flash hardware and camera permission. The
 * default kind stores the caller theme choice with no preconditions.
 */
package app.listeners;

import android.widget.CompoundButton;

import databinding.ActivityThemesBinding;
import bindings.ActivitySmsannouncerBinding;
import bindings.SettingsBinding;
import app.util.HelperFunctions;

import com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R;
import com.seldarix.flashannouncer.ui.SettingsActivity;
import com.seldarix.flashannouncer.ui.ThemesActivity;

/**
 * Kind 0 expects a SmsAnnouncerFragment with a ActivitySmsannouncerBinding for SMS sender name. Kind 1 expects a
 * SettingsActivity with a SettingsBinding for flashlight alerts. Any other kind expects the
 * binding first and the activity second.
 */
public final class OptionToggleListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Picks the branch in onCheckedChanged. Only 0 and 1 are named cases, so every other value,
     * negative ones included, takes the theme branch.
     */
    public final int kind;
    /**
     * Has no fixed type of its own; its meaning comes from kind, as does that of second.
     */
    public final Object first;
    public final Object second;

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Every case ends in return, so no case runs into the next.
        switch (kind) {
            case 0:
                {
                    SmsAnnouncerFragment fragment = (SmsAnnouncerFragment) first;
                    ActivitySmsannouncerBinding screenBinding = (ActivitySmsannouncerBinding) second;
                    // As with the other SMS switches, a change is accepted only while the SMS
                    // announcer is on; otherwise the switch is reset and the user is prompted.
                    if (fragment.getAppPreferences().isSMSAnnouncer()) {
                        if (isChecked) {
                            // The switch, the label and the stored flag are all set from
                            // isChecked, so they agree when this branch finishes.
                            screenBinding.switchAnnounceSenderName.setChecked(true);
                            screenBinding.txtAnnounceSenderName.setText(fragment.getString(R.string.enabled));
                            fragment.getAppPreferences().setSMSSenderName(true);
                        } else {
                            screenBinding.switchAnnounceSenderName.setChecked(false);
                            screenBinding.txtAnnounceSenderName.setText(fragment.getString(R.string.disabled));
                            fragment.getAppPreferences().setSMSSenderName(false);
                        }
                    } else {
                        // If buttonView was checked, unchecking it notifies its listener again. If
                        // this listener is attached to buttonView, the method runs a second time
                        // with isChecked false and takes this same branch.
                        buttonView.setChecked(false);
                        HelperFunctions.showSnackbar(buttonView, fragment.getString(R.string.enable_sms_screen));
                    }
                    return;
                }
            case 1:
                {
                    // For kind 1 the activity comes first and the binding second, as in kind 0.
                    SettingsActivity activity = (SettingsActivity) first;
                    SettingsBinding settingsBinding = (SettingsBinding) second;
                    //  Check if device has flash available
                    if (HelperFunctions.hasFlash(activity)) {
                        // Without camera permission, the permission is requested and the switch is
                        // reset off. Nothing here re-applies the choice after it is granted, so
                        // the user must toggle again.
                        if (!HelperFunctions.hasPermission(activity, "android.permission.CAMERA")) {
                            // RequestPermission only starts the request, and its result is not
                            // handled in this method.
                            HelperFunctions.RequestPermission(activity, "android.permission.CAMERA");
                            // The binding's flashlightAlertsSwitch is reset here, not buttonView,
                            // and the stored preference stays as it was.
                            settingsBinding.flashlightAlertsSwitch.setChecked(false);
                        } else {
                            if (isChecked) {
                                settingsBinding.tvFlashlightAlertsSettings.setText(activity.getString(R.string.enabled));
                                // The flashlight preference changes only when the device has flash
                                // and camera permission is already granted.
                                activity.getAppPreferences().setFlashlightAlerts(true);
                            } else {
                                settingsBinding.tvFlashlightAlertsSettings.setText(activity.getString(R.string.disabled));
                                activity.getAppPreferences().setFlashlightAlerts(false);
                            }
                        }
                    } else {
                        // On a device without flash, the switch is not reset and nothing is
                        // stored; the snackbar is the only effect.
                        HelperFunctions.showSnackbar(
                                buttonView,
                                activity.getString(R.string.no_flash_available_on_your_device)
                        );
                    }
                    return;
                }
            default:
                {
                    // The order is reversed here: first is the binding and second is the activity.
                    ActivityThemesBinding themesBinding = (ActivityThemesBinding) first;
                    ThemesActivity activity = (ThemesActivity) second;
                    if (isChecked) {
                        themesBinding.tvEnableDisableThemes.setText(activity.getString(R.string.enabled));
                        // The theme choice is stored on every change, with no permission or
                        // preference precondition.
                        activity.getAppPreferences().setCallerTheme(true);
                    } else {
                        themesBinding.tvEnableDisableThemes.setText(activity.getString(R.string.disabled));
                        activity.getAppPreferences().setCallerTheme(false);
                    }
                    return;
                }
        }
    }

    /**
     * The values are stored as given, and nothing checks that kind matches the types of first and
     * second.
     */
    public OptionToggleListener(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
