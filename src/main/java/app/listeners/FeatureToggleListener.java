package app.listeners;

import android.widget.CompoundButton;
import android.widget.TextView;

import com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R;
import com.seldarix.flashannouncer.ui.CallAnnouncerActivity;
import com.seldarix.flashannouncer.ui.FakeCallActivity;
import com.seldarix.flashannouncer.ui.FlashlightActivity;
import com.seldarix.flashannouncer.ui.SettingsActivity;
import com.seldarix.flashannouncer.ui.WhatsappAnnouncerActivity;

import app.util.HelperFunctions;
import bindings.SettingsBinding;
import databinding.ActivityCallAnnouncerBinding;
import databinding.ActivityFakeCallBinding;
import databinding.ActivityFlashlightBinding;
import databinding.ActivityWhatsappAnnouncerBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * mode fixes the argument types: 0 is call announcer, 1 fake call, 2 flashlight, 3 settings, and
 * any other value WhatsApp announcer. Mode 3 swaps the roles of owner and binding, so callers must
 * pass them in that order.
 */
public final class FeatureToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final int mode;
    public final Object owner;
    public final Object binding;

    public FeatureToggleListener(Object owner, Object binding,int mode) {
        this.mode = mode;
        this.owner=owner;
        this.binding = binding;


    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.mode){
            case 0:
                CallAnnouncerActivity activity = (CallAnnouncerActivity)  this.owner;
                ActivityCallAnnouncerBinding binding = (ActivityCallAnnouncerBinding) this.binding;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                // Silent-mode announcing can change only while the caller announcer is on.
                // Otherwise the switch is reset and a snackbar is shown.
                if (activity.getAppPreferences().isCallerAnnouncer()) {
                    if (z) {
                        binding.switchSilentModeCaller.setChecked(true);
                        activity.getAppPreferences().setCallAnnounceOnSilentMode(true);
                        binding.tvSilentModeCaller.setText(activity.getString(R.string.enabled));
                        return;
                    }
                    binding.switchSilentModeCaller.setChecked(false);
                    activity.getAppPreferences().setCallAnnounceOnSilentMode(false);
                    binding.tvSilentModeCaller.setText(activity.getString(R.string.disabled));
                    return;
                }
                // Unchecking re-enters with z false and takes this same branch. The repeated
                // setChecked(false) makes no change, so it ends there.
                compoundButton.setChecked(false);
                String string = activity.getString(R.string.please_enable_call_announcer);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.please_enable_call_announcer)");
                HelperFunctions.showSnackbar(compoundButton, string);
                return;
            case 1:
                FakeCallActivity activity2 = (FakeCallActivity)  this.owner;
                ActivityFakeCallBinding binding2 = (ActivityFakeCallBinding) this.binding;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                Intrinsics.checkNotNullParameter(binding2, "$this_apply");
                // Unlike the other modes, this path never sets a switch itself. It only updates
                // the status text and stores z as the vibrate setting.
                if (activity2.getAppPreferences().isFakeCallEnabled()) {
                    TextView textView = binding2.tvVibrateFakeCall;
                    textView.setText(activity2.getString(z ? R.string.enabled : R.string.disabled));
                    activity2.getAppPreferences().setFakeCallVibrate(z);
                    return;
                }
                compoundButton.setChecked(false);
                String string2 = activity2.getString(R.string.please_enable_fake_call_prank_first);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.pleas\u2026le_fake_call_prank_first)");
                // This message goes through the activity's own snackbar rather than the helper
                // used by the other modes.
                activity2.showSnackbar(string2);
                return;
            case 2:
                FlashlightActivity activity3 = (FlashlightActivity)  this.owner ;
                ActivityFlashlightBinding binding3 = (ActivityFlashlightBinding) this.binding;
                Intrinsics.checkNotNullParameter(activity3, "this$0");
                Intrinsics.checkNotNullParameter(binding3, "$this_with");
                // Without a flash, the setting is stored as false and the status shows disabled
                // whatever z is, even when flashlight alerts are on.
                if (HelperFunctions.hasFlash(activity3)) {
                    if (activity3.getAppPreferences().isFlashlightAlerts()) {
                        if (z) {
                            binding3.sosSwitch.setChecked(true);
                            activity3.getAppPreferences().setFlashForIncomingCalls(true);
                            binding3.sosStatus.setText(activity3.getString(R.string.enabled));
                            return;
                        }
                        binding3.sosSwitch.setChecked(false);
                        activity3.getAppPreferences().setFlashForIncomingCalls(false);
                        binding3.sosStatus.setText(activity3.getString(R.string.disabled));
                        return;
                    }
                    compoundButton.setChecked(false);
                    String string3 = activity3.getString(R.string.please_enable_flashlight_alerts);
                    Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.pleas\u2026enable_flashlight_alerts)");
                    HelperFunctions.showSnackbar(compoundButton, string3);
                    return;
                }
                // The switch, the status text and the preference are all forced off before the
                // message, so this path always leaves the option off.
                binding3.sosSwitch.setChecked(false);
                binding3.sosStatus.setText(activity3.getString(R.string.disabled));
                activity3.getAppPreferences().setFlashForIncomingCalls(false);
                Intrinsics.checkNotNullExpressionValue(compoundButton, "buttonView");
                String string4 = activity3.getString(R.string.no_flash_available_on_your_device);
                Intrinsics.checkNotNullExpressionValue(string4, "getString(R.string.no_fl\u2026available_on_your_device)");
                HelperFunctions.showSnackbar(compoundButton, string4);
                return;
            case 3:
                // In this mode the binding comes first and the activity second
                SettingsBinding binding4 = (SettingsBinding) this.owner;
                SettingsActivity activity4 = (SettingsActivity) this.binding;
                Intrinsics.checkNotNullParameter(binding4, "$this_apply");
                Intrinsics.checkNotNullParameter(activity4, "this$0");
                // There is no precondition here: the caller theme follows z directly, and only the
                // status text and the preference change.
                if (z) {
                    binding4.tvCallerThemeSettings.setText(activity4.getString(R.string.enabled));
                    activity4.getAppPreferences().setCallerTheme(true);
                    return;
                }
                binding4.tvCallerThemeSettings.setText(activity4.getString(R.string.disabled));
                activity4.getAppPreferences().setCallerTheme(false);
                return;
            default:



                WhatsappAnnouncerActivity activity5 = (WhatsappAnnouncerActivity) this.owner;
                ActivityWhatsappAnnouncerBinding binding5 = (ActivityWhatsappAnnouncerBinding) this.binding;
                Intrinsics.checkNotNullParameter(activity5, "this$0");
                Intrinsics.checkNotNullParameter(binding5, "$this_apply");
                // WhatsApp vibrate mode can change only while the WhatsApp announcer is on.
                // Otherwise the switch is reset and the enable_whatsapp message is shown.
                if (activity5.getAppPreferences().isWhatsappAnnouncer()) {
                    if (z) {
                        binding5.switchVibrateModeWhatsapp.setChecked(true);
                        binding5.txtVibrateModeWhatsapp.setText(activity5.getString(R.string.enabled));
                        activity5.getAppPreferences().setWhatsappVibrateNode(true);
                        return;
                    }
                    binding5.switchVibrateModeWhatsapp.setChecked(false);
                    binding5.txtVibrateModeWhatsapp.setText(activity5.getString(R.string.disabled));
                    activity5.getAppPreferences().setWhatsappVibrateNode(false);
                    return;
                }
                compoundButton.setChecked(false);
                String string5 = activity5.getString(R.string.enable_whatsapp);
                Intrinsics.checkNotNullExpressionValue(string5, "getString(R.string.enable_whatsapp)");
                HelperFunctions.showSnackbar(compoundButton, string5);
                return;
        }

    }
}
