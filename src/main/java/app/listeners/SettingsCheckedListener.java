package app.listeners;

import android.widget.CompoundButton;

import app.databinding.ActivityWhatsappAnnouncerBinding;
import app.databinding.ScreenBinding;
import app.util.HelperFunctions;

import com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R;
import com.seldarix.flashannouncer.ui.WhatsappAnnouncerActivity;

/**
 * Kind 0 expects an AnnouncerFragment with a ScreenBinding for the SMS silent-mode switch. Any
 * other kind expects a WhatsappAnnouncerActivity with its binding for the main WhatsApp announcer
 * switch.
 */
public final class SettingsCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object owner;
    public final Object binding;

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (kind) {
            case 0:
                {
                    AnnouncerFragment fragment = (AnnouncerFragment) owner;
                    ScreenBinding screenBinding = (ScreenBinding) binding;
                    // This setting can change only while the SMS announcer is on. Otherwise the
                    // switch is forced back off, nothing is stored, and the user is asked to
                    // enable SMS first.
                    if (fragment.getAppPreferences().isSMSAnnouncer()) {
                        if (isChecked) {
                            // Calling setChecked with the value just received does not fire the
                            // listener again, so this cannot recurse.
                            screenBinding.switchInterruptMode.setChecked(true);
                            screenBinding.interruptModeUI.setText(fragment.w(R.string.enabled));
                            fragment.getAppPreferences().setSMSOnSilentMode(true);
                        } else {
                            screenBinding.switchInterruptMode.setChecked(false);
                            screenBinding.interruptModeUI.setText(fragment.w(R.string.disabled));
                            fragment.getAppPreferences().setSMSOnSilentMode(false);
                        }
                    } else {
                        buttonView.setChecked(false);
                        HelperFunctions.showSnackbar(buttonView, fragment.w(R.string.enable_sms_screen));
                    }
                    return;
                }
            default:
                {
                    WhatsappAnnouncerActivity activity = (WhatsappAnnouncerActivity) owner;
                    ActivityWhatsappAnnouncerBinding whatsappBinding = (ActivityWhatsappAnnouncerBinding) binding;
                    // Without notification access, the permission dialog is shown, the switch is
                    // reset to off, and no preference is written.
                    if (!HelperFunctions.isNotificationServiceEnabled(activity)) {
                        HelperFunctions.showNotificationPermissionDialog(activity);
                        whatsappBinding.switchCompatAnnouncerMessageNotificationPref.setChecked(false);
                    } else {
                        if (isChecked) {
                            whatsappBinding.switchCompatAnnouncerMessageNotificationPref.setChecked(true);
                            whatsappBinding.tvAnnouncerMessageNotificationPrefStatus.setText(activity.getString(R.string.enabled));
                            // isChecked is always true in this branch.
                            activity.getAppPreferences().setWhatsappAnnouncer(isChecked);
                        } else {
                            // Turning the announcer off also turns off, and stores as off, every
                            // dependent WhatsApp option below, so none of them stays on by itself.
                            whatsappBinding.switchCompatAnnouncerMessageNotificationPref.setChecked(false);
                            whatsappBinding.tvAnnouncerMessageNotificationPrefStatus.setText(activity.getString(R.string.disabled));
                            activity.getAppPreferences().setWhatsappAnnouncer(isChecked);

                            //Sender name
                            whatsappBinding.switchCompatWhatsappAnnounceSenderPref.setChecked(false);
                            whatsappBinding.tvWhatsappAnnounceSenderPrefStatus.setText(activity.getString(R.string.disabled));
                            activity.getAppPreferences().setWhatsappCallerName(false);

                            //Message Notification
                            whatsappBinding.switchCompatWhatsappNotificationBackgroundPref.setChecked(false);
                            whatsappBinding.tvWhatsappNotificationBackgroundPrefStatus.setText(activity.getString(R.string.disabled));
                            activity.getAppPreferences().setWhatsappNotification(false);

                            //ring in silent mode
                            whatsappBinding.switchCompatAlarmSilentModePref.setChecked(false);
                            whatsappBinding.tvAlarmSilentModePrefStatus.setText(activity.getString(R.string.disabled));
                            activity.getAppPreferences().setWhatsappSilentMode(false);

                            //ring on vibration mode
                            whatsappBinding.switchCompatAlarmVibrationModePref.setChecked(false);
                            whatsappBinding.tvAlarmVibrationModePrefStatus.setText(activity.getString(R.string.disabled));
                            // isChecked is false in this branch, so this stores false like the
                            // other options.
                            activity.getAppPreferences().setWhatsappVibrateNode(isChecked);
                        }
                    }
                    return;
                }
        }
    }

    public SettingsCheckedListener(Object owner, Object binding, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.binding = binding;
    }
}
