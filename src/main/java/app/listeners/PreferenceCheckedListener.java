/*
 * Reacts to four settings switches, and kind decides which pair of objects to cast and which
 * preference to change. Kinds 1 and 2 always follow the switch: they set the status text to
 * enabled or disabled and save the new state under a fixed key. Kind 0 and the default first check
 * that their parent announcer is on in the preferences. If it is, they mirror the state onto the
 * screen's switch and label and save it. If not, they turn the switch back off and explain why in
 * a snackbar.
 */
package app.listeners;

import android.widget.CompoundButton;

import appsettings.AppPreferences;
import databinding.ActivityWhatsappAnnouncerBinding;
import bindings.ActivitySmsannouncerBinding;
import bindings.SettingsBinding;
import databinding.TextRingtoneBinding;
import app.util.HelperFunctions;

import com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R;
import com.seldarix.flashannouncer.ui.SettingsActivity;
import com.seldarix.flashannouncer.ui.WhatsappAnnouncerActivity;

/**
 * The expected types depend on kind. Kind 0 is SmsAnnouncerFragment then ActivitySmsannouncerBinding, for SMS
 * vibrate mode. Kind 1 is SettingsBinding then SettingsActivity, for the battery-low announcer.
 * Kind 2 is TextRingtoneBinding then TextRingtoneFragment. Any other kind is
 * WhatsappAnnouncerActivity then its binding, for sender name.
 */
public final class PreferenceCheckedListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Chooses the branch in onCheckedChanged; it must match the runtime types of first and second,
     * or the casts throw ClassCastException.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (kind) {
            case 0:
                {
                    SmsAnnouncerFragment fragment = (SmsAnnouncerFragment) first;
                    ActivitySmsannouncerBinding screenBinding = (ActivitySmsannouncerBinding) second;
                    // The vibrate option is accepted only while the SMS announcer preference is
                    // on.
                    if (fragment.getAppPreferences().isSMSAnnouncer()) {
                        if (isChecked) {
                            // A CompoundButton notifies its listener only when its state actually
                            // changes, so setting the state it already has does not fire this
                            // listener again.
                            screenBinding.switchAnnounceSMSVibrateMode.setChecked(true);
                            screenBinding.txtAnnounceSMSVibrateMode.setText(fragment.getString(R.string.enabled));
                            // switchAnnounceSMSVibrateMode and txtAnnounceSMSVibrateMode drive the
                            // SMS vibrate-mode preference.
                            fragment.getAppPreferences().setSMSOnVibrateMode(true);
                        } else {
                            screenBinding.switchAnnounceSMSVibrateMode.setChecked(false);
                            screenBinding.txtAnnounceSMSVibrateMode.setText(fragment.getString(R.string.disabled));
                            fragment.getAppPreferences().setSMSOnVibrateMode(false);
                        }
                    } else {
                        // Undoes the user's toggle so the switch shows off while the announcer it
                        // depends on is disabled.
                        buttonView.setChecked(false);
                        HelperFunctions.showSnackbar(
                                buttonView,
                                fragment.getString(R.string.enable_sms_screen)
                        );
                    }
                    return;
                }
            case 1:
                {
                    // The battery-low option has no precondition; every toggle is saved.
                    SettingsBinding settingsBinding = (SettingsBinding) first;
                    SettingsActivity activity = (SettingsActivity) second;
                    if (isChecked) {
                        settingsBinding.txtBatteryLowAnnouncer.setText(activity.getString(R.string.enabled));
                    } else {
                        settingsBinding.txtBatteryLowAnnouncer.setText(activity.getString(R.string.disabled));
                    }
                    AppPreferences preferences = activity.getAppPreferences();
                    // apply() queues the write asynchronously, then commit() writes the same
                    // editor synchronously; commit's result is ignored.
                    preferences.editor.putBoolean("AnnouncerWhenBatteryLow", isChecked);
                    preferences.editor.apply();
                    preferences.editor.commit();
                    return;
                }
            case 2:
                {
                    // The text-ringtone switch has no precondition, so every toggle is stored
                    // under TextRingtoneEnable.
                    TextRingtoneBinding ringtoneBinding = (TextRingtoneBinding) first;
                    TextRingtoneFragment fragment = (TextRingtoneFragment) second;
                    if (isChecked) {
                        ringtoneBinding.switchTextRingtone.setChecked(true);
                        ringtoneBinding.txtTextRingtone.setText(fragment.getString(R.string.enabled));
                    } else {
                        ringtoneBinding.switchTextRingtone.setChecked(false);
                        ringtoneBinding.txtTextRingtone.setText(fragment.getString(R.string.disabled));
                    }
                    AppPreferences preferences = fragment.getAppPreferences();
                    // Same apply-then-commit write as the battery-low branch.
                    preferences.editor.putBoolean("TextRingtoneEnable", isChecked);
                    preferences.editor.apply();
                    preferences.editor.commit();
                    return;
                }
            // Any kind other than 0, 1 or 2 lands here, so a wrong kind fails at these casts
            // rather than being ignored.
            default:
                {
                    WhatsappAnnouncerActivity activity = (WhatsappAnnouncerActivity) first;
                    ActivityWhatsappAnnouncerBinding whatsappBinding = (ActivityWhatsappAnnouncerBinding) second;
                    // Sender name can be turned on only while the WhatsApp announcer is on.
                    // AnnouncerCheckedListener turns this option off when the announcer is turned
                    // off.
                    if (activity.getAppPreferences().isWhatsappAnnouncer()) {
                        if (isChecked) {
                            whatsappBinding.switchCallerNameWhatsapp.setChecked(true);
                            whatsappBinding.txtCallerNameWhatsapp.setText(activity.getString(R.string.enabled));
                            activity.getAppPreferences().setWhatsappCallerName(true);
                        } else {
                            whatsappBinding.switchCallerNameWhatsapp.setChecked(false);
                            whatsappBinding.txtCallerNameWhatsapp.setText(activity.getString(R.string.disabled));
                            activity.getAppPreferences().setWhatsappCallerName(false);
                        }
                    } else {
                        // Turns the switch back off; the snackbar tells the user which announcer
                        // to enable first.
                        buttonView.setChecked(false);
                        HelperFunctions.showSnackbar(
                                buttonView,
                                activity.getString(R.string.enable_whatsapp)
                        );
                    }
                    return;
                }
        }
    }

    /**
     * The argument order differs from the field order: kind comes last here.
     */
    public PreferenceCheckedListener(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
