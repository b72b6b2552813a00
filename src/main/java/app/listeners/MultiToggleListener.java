/*
 * Handles switch changes for four screens, picked by mode: ring volume reduction on the call
 * announcer screen, flashlight blinking, the SMS announcer on its fragment, and the SMS announcer
 * on the settings screen. owner and binding are cast in each branch, so the mode must match what
 * was passed in. The two SMS modes check notification service access through HelperFunctions
 * before turning on. Without it, they open the permission dialog and force the switch off. Mode 2
 * also clears every SMS option when the announcer is turned off.
 */
package app.listeners;

import android.content.Context;
import android.widget.CompoundButton;

import com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R;
import com.seldarix.flashannouncer.ui.CallAnnouncerActivity;
import com.seldarix.flashannouncer.ui.FlashlightActivity;
import com.seldarix.flashannouncer.ui.SettingsActivity;

import app.util.HelperFunctions;
import databinding.ActivityCallAnnouncerBinding;
import databinding.ActivityFlashlightBinding;
import bindings.ActivitySmsannouncerBinding;
import bindings.SettingsBinding;
import kotlin.jvm.internal.Intrinsics;

public final class MultiToggleListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * 0 ring volume, 1 flashlight blink, 2 the SMS announcer fragment, and any other value the
     * settings screen.
     */
    public final int mode;
    /**
     * In every mode this is the screen or fragment, and binding is its view binding.
     */
    public final Object owner;
    public final Object binding;

    public MultiToggleListener(Object owner, Object binding,int mode) {
        this.mode = mode;
        this.owner=owner;
        this.binding = binding;


    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.mode) {
            case 0:
                CallAnnouncerActivity activity = (CallAnnouncerActivity)  this.owner;
                ActivityCallAnnouncerBinding binding = (ActivityCallAnnouncerBinding)  this.binding;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                // Ring volume reduction is accepted only while the call announcer is on.
                if (activity.getAppPreferences().isCallerAnnouncer()) {
                    if (isChecked) {
                        // If this listener is attached to switchReduceRingVolume, the switch
                        // already holds this state, so setChecked makes no change and fires no
                        // nested callback.
                        binding.switchReduceRingVolume.setChecked(true);
                        activity.getAppPreferences().setReduceRingVolume(true);
                        binding.tvReduceRingVolume.setText(activity.getString(R.string.enabled));
                        return;
                    }
                    binding.switchReduceRingVolume.setChecked(false);
                    activity.getAppPreferences().setReduceRingVolume(false);
                    binding.tvReduceRingVolume.setText(activity.getString(R.string.disabled));
                    return;
                }
                // Unchecking here re-enters this method with isChecked false. That call takes this same
                // branch, and the repeated setChecked(false) changes nothing, so the recursion
                // stops.
                compoundButton.setChecked(false);
                String callAnnouncerOffMessage = activity.getString(R.string.please_enable_call_announcer);
                Intrinsics.checkNotNullExpressionValue(callAnnouncerOffMessage, "getString(R.string.please_enable_call_announcer)");
                // The message is anchored on the switch that was toggled.
                HelperFunctions.showSnackbar(compoundButton, callAnnouncerOffMessage);
                return;
            case 1:
                FlashlightActivity flashlightActivity = (FlashlightActivity)  this.owner;
                ActivityFlashlightBinding flashlightBinding = (ActivityFlashlightBinding) this.binding;
                Intrinsics.checkNotNullParameter(flashlightActivity, "this$0");
                Intrinsics.checkNotNullParameter(flashlightBinding, "$this_with");
                // Without a flash, the blink option is stored as false and the switch is cleared,
                // regardless of isChecked or the flashlight alerts setting.
                if (HelperFunctions.hasFlash(flashlightActivity)) {
                    // With a flash present, blinking also needs flashlight alerts to be on.
                    if (flashlightActivity.getAppPreferences().isFlashlightAlerts()) {
                        if (isChecked) {
                            // Unlike the incoming call flash option, blinking has no status text,
                            // so only the switch and the preference change.
                            flashlightBinding.blinkSwitch.setChecked(true);
                            flashlightActivity.getAppPreferences().setBlinkFlashlightWhileUsing(true);
                            return;
                        }
                        flashlightBinding.blinkSwitch.setChecked(false);
                        flashlightActivity.getAppPreferences().setBlinkFlashlightWhileUsing(false);
                        return;
                    }
                    // The reset re-enters with false. Alerts are still off, so the nested call
                    // resets again, which makes no change, and shows the message too.
                    compoundButton.setChecked(false);
                    String flashlightOffMessage = flashlightActivity.getString(R.string.please_enable_flashlight_alerts);
                    Intrinsics.checkNotNullExpressionValue(flashlightOffMessage, "getString(R.string.pleas\u2026enable_flashlight_alerts)");
                    HelperFunctions.showSnackbar(compoundButton, flashlightOffMessage);
                    return;
                }
                // If blinkSwitch is the toggled switch, clearing it re-enters with false; the
                // nested call repeats this branch once and then stops.
                flashlightBinding.blinkSwitch.setChecked(false);
                flashlightActivity.getAppPreferences().setBlinkFlashlightWhileUsing(false);
                Intrinsics.checkNotNullExpressionValue(compoundButton, "buttonView");
                String noFlashMessage = flashlightActivity.getString(R.string.no_flash_available_on_your_device);
                Intrinsics.checkNotNullExpressionValue(noFlashMessage, "getString(R.string.no_fl\u2026available_on_your_device)");
                HelperFunctions.showSnackbar(compoundButton, noFlashMessage);
                return;

                case 2:
                    SmsAnnouncerFragment fragment = (SmsAnnouncerFragment) this.owner;
                    ActivitySmsannouncerBinding smsBinding = (ActivitySmsannouncerBinding) this.binding;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Intrinsics.checkNotNullParameter(smsBinding, "$this_apply");
                    // getContext is null when the fragment is not attached. In that case nothing
                    // is stored and the switch keeps the user's new state.
                    Context context = fragment.getContext();
                    if (context != null) {
                        // Without notification access, the permission dialog is shown and the
                        // switch is reset to off when it is turned on; that reset stores it off.
                        if (isChecked && !HelperFunctions.isNotificationServiceEnabled(context)) {
                            HelperFunctions.showNotificationPermissionDialog(context);
                            // If this listener sits on switchSmsAnnouncer, the nested call with
                            // false takes the off branch below, so every SMS option is cleared as
                            // well.
                            smsBinding.switchSmsAnnouncer.setChecked(false);
                        } else {
                            if (isChecked) {
                                // Here isChecked is true, so setSMSAnnouncer(isChecked) below
                                // stores true.
                                smsBinding.switchSmsAnnouncer.setChecked(true);
                                smsBinding.txtEnableSMSAnnouncer.setText(context.getString(R.string.enabled));
                                fragment.getAppPreferences().setSMSAnnouncer(isChecked);
                            } else {
                                // Turning the announcer off also turns off all of its options
                                smsBinding.switchSmsAnnouncer.setChecked(false);
                                smsBinding.txtEnableSMSAnnouncer.setText(context.getString(R.string.disabled));
                                fragment.getAppPreferences().setSMSAnnouncer(isChecked);
                                // Each option is cleared in both its switch and its preference so
                                // they match the disabled announcer. Since isChecked is false here,
                                // setSMSOnVibrateMode(isChecked) stores false as well.
                                smsBinding.switchAnnounceSenderName.setChecked(false);
                                // Each option's text is set to disabled right after its switch, so
                                // the screen shows no enabled option under a disabled announcer.
                                smsBinding.txtAnnounceSenderName.setText(context.getString(R.string.disabled));
                                fragment.getAppPreferences().setSMSSenderName(false);
                                smsBinding.switchAnnounceSMSMessage.setChecked(false);
                                smsBinding.txtAnnounceSMSMessage.setText(context.getString(R.string.disabled));
                                fragment.getAppPreferences().setSMSMessage(false);
                                smsBinding.switchAnnounceSMSSilentMode.setChecked(false);
                                smsBinding.txtAnnounceSMSSilentMode.setText(context.getString(R.string.disabled));
                                fragment.getAppPreferences().setSMSOnSilentMode(false);
                                smsBinding.switchAnnounceSMSVibrateMode.setChecked(false);
                                smsBinding.txtAnnounceSMSVibrateMode.setText(context.getString(R.string.disabled));
                                fragment.getAppPreferences().setSMSOnVibrateMode(isChecked);
                            }
                        }
                    }
                    // Returns the same way whether or not a context was available.
                    return;
                default:
                    // Reached for 3 and for any other value outside 0 to 2.
                    SettingsActivity settingsActivity = (SettingsActivity)  this.owner;
                    SettingsBinding settingsBinding = (SettingsBinding) this.binding;
                    Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                    Intrinsics.checkNotNullParameter(settingsBinding, "$this_apply");
                    // Unlike mode 2 there is no context check, because the activity serves as the
                    // context. When access is missing, only the switch is reset and the stored
                    // setting follows that reset to off; turning it off needs no reset.
                    if (isChecked && !HelperFunctions.isNotificationServiceEnabled(settingsActivity)) {
                        HelperFunctions.showNotificationPermissionDialog(settingsActivity);
                        // If smsAnnouncerSwitch is the toggled switch, the reset re-enters with
                        // false and takes the last branch, which writes the disabled text and
                        // stores false.
                        settingsBinding.smsAnnouncerSwitch.setChecked(false);
                    } else if (isChecked) {
                        // The stored value and the text change only in the branches below, never
                        // while the permission dialog is up.
                        settingsBinding.tvSMSAnnouncerSettings.setText(settingsActivity.getString(R.string.enabled));
                        settingsActivity.getAppPreferences().setSMSAnnouncer(true);
                    } else {
                        settingsBinding.tvSMSAnnouncerSettings.setText(settingsActivity.getString(R.string.disabled));
                        settingsActivity.getAppPreferences().setSMSAnnouncer(false);
                    }


                    return;


        }
    }
}
