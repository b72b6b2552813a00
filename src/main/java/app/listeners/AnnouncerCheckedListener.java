/*
 * Handles two switches by kind. Kind 0 guards the SMS silent-mode switch behind the stored SMS
 * announcer flag and updates its label and stored setting together. Any other kind drives the main
 * announcer switch: turning it on needs notification access, and turning it off cascades to four
 * dependent switches, labels and stored settings. Both branches rely on setChecked firing the
 * listener again only when the state actually changes.
 */
package app.listeners;

import android.widget.CompoundButton;

import databinding.ActivityWhatsappAnnouncerBinding;
import bindings.ActivitySmsannouncerBinding;
import app.util.HelperFunctions;

import com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R;
import com.seldarix.flashannouncer.ui.WhatsappAnnouncerActivity;

/**
 * Kind 0 expects a SmsAnnouncerFragment with a ActivitySmsannouncerBinding for the SMS silent-mode switch. Any
 * other kind expects a WhatsappAnnouncerActivity with its binding for the main WhatsApp announcer
 * switch.
 */
public final class AnnouncerCheckedListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Only 0 is distinct; every other value takes the announcer branch.
     */
    public final int kind;
    public final Object owner;
    public final Object binding;

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (kind) {
            case 0:
                {
                    // owner must be a SmsAnnouncerFragment and binding its
                    // ActivitySmsannouncerBinding, or these casts throw ClassCastException on the
                    // first toggle.
                    SmsAnnouncerFragment fragment = (SmsAnnouncerFragment) owner;
                    ActivitySmsannouncerBinding screenBinding = (ActivitySmsannouncerBinding) binding;
                    // This setting can change only while the SMS announcer is on. Otherwise the
                    // switch is forced back off, nothing is stored, and the user is asked to
                    // enable SMS first.
                    if (fragment.getAppPreferences().isSMSAnnouncer()) {
                        if (isChecked) {
                            // Calling setChecked with the value just received does not fire the
                            // listener again, so this cannot recurse.
                            screenBinding.switchAnnounceSMSSilentMode.setChecked(true);
                            screenBinding.txtAnnounceSMSSilentMode.setText(fragment.getString(R.string.enabled));
                            fragment.getAppPreferences().setSMSOnSilentMode(true);
                        } else {
                            screenBinding.switchAnnounceSMSSilentMode.setChecked(false);
                            screenBinding.txtAnnounceSMSSilentMode.setText(fragment.getString(R.string.disabled));
                            fragment.getAppPreferences().setSMSOnSilentMode(false);
                        }
                    } else if (isChecked) {
                        // This changes the state, so the listener fires again with false. The
                        // announcer is still off, so that second call does nothing.
                        buttonView.setChecked(false);
                        // The message is anchored to the switch itself.
                        HelperFunctions.showSnackbar(buttonView, fragment.getString(R.string.enable_sms_screen));
                    }
                    return;
                }
            default:
                {
                    // owner must be a WhatsappAnnouncerActivity and binding its
                    // ActivityWhatsappAnnouncerBinding, or these casts throw on the first toggle.
                    WhatsappAnnouncerActivity activity = (WhatsappAnnouncerActivity) owner;
                    ActivityWhatsappAnnouncerBinding whatsappBinding = (ActivityWhatsappAnnouncerBinding) binding;
                    // Without notification access, the permission dialog is shown, the switch is
                    // reset to off when it is turned on; that reset stores it off.
                    if (isChecked && !HelperFunctions.isNotificationServiceEnabled(activity)) {
                        HelperFunctions.showNotificationPermissionDialog(activity);
                        // The state goes from true to false, so the listener runs again with false
                        // and takes the off branch. That branch also clears every dependent
                        // option, not just the main switch.
                        whatsappBinding.switchAnnouncerWhatsapp.setChecked(false);
                    } else {
                        if (isChecked) {
                            whatsappBinding.switchAnnouncerWhatsapp.setChecked(true);
                            whatsappBinding.txtEnableWhatsapp.setText(activity.getString(R.string.enabled));
                            // isChecked is always true in this branch.
                            activity.getAppPreferences().setWhatsappAnnouncer(isChecked);
                        } else {
                            // Turning the announcer off also turns off, and stores as off, every
                            // dependent WhatsApp option below, so none of them stays on by itself.
                            whatsappBinding.switchAnnouncerWhatsapp.setChecked(false);
                            whatsappBinding.txtEnableWhatsapp.setText(activity.getString(R.string.disabled));
                            activity.getAppPreferences().setWhatsappAnnouncer(isChecked);

                            //Sender name
                            whatsappBinding.switchCallerNameWhatsapp.setChecked(false);
                            whatsappBinding.txtCallerNameWhatsapp.setText(activity.getString(R.string.disabled));
                            activity.getAppPreferences().setWhatsappCallerName(false);

                            //Message Notification
                            whatsappBinding.switchNotificationWhatsapp.setChecked(false);
                            whatsappBinding.txtNotificationWhatsapp.setText(activity.getString(R.string.disabled));
                            activity.getAppPreferences().setWhatsappNotification(false);

                            //ring in silent mode
                            whatsappBinding.switchSilentModeWhatsapp.setChecked(false);
                            whatsappBinding.txtSilentModeWhatsapp.setText(activity.getString(R.string.disabled));
                            activity.getAppPreferences().setWhatsappSilentMode(false);

                            //ring on vibration mode
                            whatsappBinding.switchVibrateModeWhatsapp.setChecked(false);
                            whatsappBinding.txtVibrateModeWhatsapp.setText(activity.getString(R.string.disabled));
                            // isChecked is false in this branch, so this stores false like the
                            // other options.
                            activity.getAppPreferences().setWhatsappVibrateNode(isChecked);
                        }
                    }
                    return;
                }
        }
    }

    /**
     * Nothing is checked here, so a wrong owner or binding shows up only on the first toggle.
     */
    public AnnouncerCheckedListener(Object owner, Object binding, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.binding = binding;
    }
}
