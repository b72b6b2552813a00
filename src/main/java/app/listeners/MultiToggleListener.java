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

/**
 * mode fixes both the owner and binding types: 0 is the call announcer screen, 1 the flashlight
 * screen, 2 the SMS announcer fragment, and any other value the settings screen. The pair passed
 * in must match the mode, or the casts fail.
 */
public final class MultiToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final int mode;
    public final Object owner;
    public final Object binding;

    public MultiToggleListener(Object owner, Object binding,int mode) {
        this.mode = mode;
        this.owner=owner;
        this.binding = binding;


    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.mode) {
            case 0:
                CallAnnouncerActivity activity = (CallAnnouncerActivity)  this.owner;
                ActivityCallAnnouncerBinding binding = (ActivityCallAnnouncerBinding)  this.binding;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                // The ring volume option can change only while the caller announcer is on.
                // Otherwise the switch is forced back off and a snackbar explains why.
                if (activity.getAppPreferences().isCallerAnnouncer()) {
                    if (z) {
                        // If announcerSwitch is the button that fired, setting the same state
                        // again does not call back, because CompoundButton notifies listeners only
                        // on a real change.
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
                // Unchecking here re-enters this method with z false. That call takes this same
                // branch, and the repeated setChecked(false) changes nothing, so the recursion
                // stops.
                compoundButton.setChecked(false);
                String string = activity.getString(R.string.please_enable_call_announcer);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.please_enable_call_announcer)");
                HelperFunctions.showSnackbar(compoundButton, string);
                return;
            case 1:
                FlashlightActivity activity2 = (FlashlightActivity)  this.owner;
                ActivityFlashlightBinding binding2 = (ActivityFlashlightBinding) this.binding;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                Intrinsics.checkNotNullParameter(binding2, "$this_with");
                // Without a flash, the blink option is stored as false and the switch is cleared,
                // regardless of z or the flashlight alerts setting.
                if (HelperFunctions.hasFlash(activity2)) {
                    if (activity2.getAppPreferences().isFlashlightAlerts()) {
                        if (z) {
                            binding2.blinkSwitch.setChecked(true);
                            activity2.getAppPreferences().setBlinkFlashlightWhileUsing(true);
                            return;
                        }
                        binding2.blinkSwitch.setChecked(false);
                        activity2.getAppPreferences().setBlinkFlashlightWhileUsing(false);
                        return;
                    }
                    compoundButton.setChecked(false);
                    String string2 = activity2.getString(R.string.please_enable_flashlight_alerts);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.pleas\u2026enable_flashlight_alerts)");
                    HelperFunctions.showSnackbar(compoundButton, string2);
                    return;
                }
                binding2.blinkSwitch.setChecked(false);
                activity2.getAppPreferences().setBlinkFlashlightWhileUsing(false);
                Intrinsics.checkNotNullExpressionValue(compoundButton, "buttonView");
                String string3 = activity2.getString(R.string.no_flash_available_on_your_device);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.no_fl\u2026available_on_your_device)");
                HelperFunctions.showSnackbar(compoundButton, string3);
                return;

                case 2:
                    SmsAnnouncerFragment fragment = (SmsAnnouncerFragment) this.owner;
                    ActivitySmsannouncerBinding binding3 = (ActivitySmsannouncerBinding) this.binding;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Intrinsics.checkNotNullParameter(binding3, "$this_apply");
                    Context context = fragment.getContext();
                    // When there is no context, nothing is changed and the switch keeps whatever
                    // state the user gave it.
                    if (context != null) {
                        // Without notification access, the permission dialog is shown and the
                        // switch is reset to off when it is turned on; that reset stores it off.
                        if (z && !HelperFunctions.isNotificationServiceEnabled(context)) {
                            HelperFunctions.showNotificationPermissionDialog(context);
                            binding3.switchSmsAnnouncer.setChecked(false);
                        } else {
                            if (z) {
                                binding3.switchSmsAnnouncer.setChecked(true);
                                binding3.txtEnableSMSAnnouncer.setText(context.getString(R.string.enabled));
                                fragment.getAppPreferences().setSMSAnnouncer(z);
                            } else {
                                // Turning the announcer off also turns off all of its options
                                binding3.switchSmsAnnouncer.setChecked(false);
                                binding3.txtEnableSMSAnnouncer.setText(context.getString(R.string.disabled));
                                fragment.getAppPreferences().setSMSAnnouncer(z);
                                // Each option is cleared in both its switch and its preference so
                                // they match the disabled announcer. Since z is false here,
                                // setSMSOnVibrateMode(z) stores false as well.
                                binding3.switchAnnounceSenderName.setChecked(false);
                                binding3.txtAnnounceSenderName.setText(context.getString(R.string.disabled));
                                fragment.getAppPreferences().setSMSSenderName(false);
                                binding3.switchAnnounceSMSMessage.setChecked(false);
                                binding3.txtAnnounceSMSMessage.setText(context.getString(R.string.disabled));
                                fragment.getAppPreferences().setSMSMessage(false);
                                binding3.switchAnnounceSMSSilentMode.setChecked(false);
                                binding3.txtAnnounceSMSSilentMode.setText(context.getString(R.string.disabled));
                                fragment.getAppPreferences().setSMSOnSilentMode(false);
                                binding3.switchAnnounceSMSVibrateMode.setChecked(false);
                                binding3.txtAnnounceSMSVibrateMode.setText(context.getString(R.string.disabled));
                                fragment.getAppPreferences().setSMSOnVibrateMode(z);
                            }
                        }
                    }
                    return;
                default:
                    SettingsActivity activity3 = (SettingsActivity)  this.owner;
                    SettingsBinding binding4 = (SettingsBinding) this.binding;
                    Intrinsics.checkNotNullParameter(activity3, "this$0");
                    Intrinsics.checkNotNullParameter(binding4, "$this_apply");
                    // Unlike mode 2 there is no context check, because the activity serves as the
                    // context. When access is missing, only the switch is reset and the stored
                    // setting follows that reset to off; turning it off needs no reset.
                    if (z && !HelperFunctions.isNotificationServiceEnabled(activity3)) {
                        HelperFunctions.showNotificationPermissionDialog(activity3);
                        binding4.smsAnnouncerSwitch.setChecked(false);
                    } else if (z) {
                        binding4.tvSMSAnnouncerSettings.setText(activity3.getString(R.string.enabled));
                        activity3.getAppPreferences().setSMSAnnouncer(true);
                    } else {
                        binding4.tvSMSAnnouncerSettings.setText(activity3.getString(R.string.disabled));
                        activity3.getAppPreferences().setSMSAnnouncer(false);
                    }


                    return;


        }
    }
}
