/*
 * Handles a switch change for one of five screens, picked by the mode given at construction, and
 * keeps the switch, its status text and a stored preference in step. owner and binding are untyped
 * and cast in each branch, so the mode must match the pair passed in; mode 3 takes them in reverse
 * order. Modes 0, 1 and 2 and the default first check that the parent feature is on. If it is off,
 * they force the switch off and show a message. Mode 2 also needs a camera flash, and mode 3
 * stores the caller theme with no check.
 */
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

public final class FeatureToggleListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * 0 is silent mode on the call announcer screen, 1 fake call vibrate, 2 flash for incoming
     * calls, 3 caller theme, and any other value the vibrate option on WhatsappAnnouncerActivity.
     */
    public final int mode;
    /**
     * The activity in every mode except 3, where it holds the SettingsBinding.
     */
    public final Object owner;
    /**
     * The view binding in every mode except 3, where it holds the SettingsActivity.
     */
    public final Object binding;

    public FeatureToggleListener(Object owner, Object binding,int mode) {
        this.mode = mode;
        this.owner=owner;
        this.binding = binding;


    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.mode){
            case 0:
                CallAnnouncerActivity activity = (CallAnnouncerActivity)  this.owner;
                ActivityCallAnnouncerBinding binding = (ActivityCallAnnouncerBinding) this.binding;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                // The silent mode option can change only while the call announcer itself is on.
                if (activity.getAppPreferences().isCallerAnnouncer()) {
                    if (isChecked) {
                        // If this listener is attached to switchSilentModeCaller, the switch is
                        // already true here. CompoundButton notifies only on a real change, so
                        // this makes no nested callback; the text and the stored value then
                        // follow.
                        binding.switchSilentModeCaller.setChecked(true);
                        activity.getAppPreferences().setCallAnnounceOnSilentMode(true);
                        binding.tvSilentModeCaller.setText(activity.getString(R.string.enabled));
                        return;
                    }
                    // Same as above for the off case: the switch, the stored value and the text
                    // all end up off and disabled.
                    binding.switchSilentModeCaller.setChecked(false);
                    activity.getAppPreferences().setCallAnnounceOnSilentMode(false);
                    binding.tvSilentModeCaller.setText(activity.getString(R.string.disabled));
                    return;
                }
                // Unchecking re-enters with isChecked false and takes this same branch. The repeated
                // setChecked(false) makes no change, so it ends there.
                compoundButton.setChecked(false);
                String callAnnouncerOffMessage = activity.getString(R.string.please_enable_call_announcer);
                Intrinsics.checkNotNullExpressionValue(callAnnouncerOffMessage, "getString(R.string.please_enable_call_announcer)");
                // The message is anchored on the toggled button itself, not on a field of the
                // binding.
                HelperFunctions.showSnackbar(compoundButton, callAnnouncerOffMessage);
                return;
            case 1:
                FakeCallActivity fakeCallActivity = (FakeCallActivity)  this.owner;
                ActivityFakeCallBinding fakeCallBinding = (ActivityFakeCallBinding) this.binding;
                Intrinsics.checkNotNullParameter(fakeCallActivity, "this$0");
                Intrinsics.checkNotNullParameter(fakeCallBinding, "$this_apply");
                // Unlike the other modes, this path never sets a switch itself. It only updates
                // the status text and stores isChecked as the vibrate setting.
                if (fakeCallActivity.getAppPreferences().isFakeCallEnabled()) {
                    TextView textView = fakeCallBinding.tvVibrateFakeCall;
                    // isChecked true selects the enabled string and false the disabled string, and
                    // the same value is stored next.
                    textView.setText(fakeCallActivity.getString(isChecked ? R.string.enabled : R.string.disabled));
                    fakeCallActivity.getAppPreferences().setFakeCallVibrate(isChecked);
                    return;
                }
                // Forcing the switch off re-enters with false. The fake call check still fails, so
                // the nested call resets again, which makes no change, and shows the message.
                compoundButton.setChecked(false);
                String fakeCallOffMessage = fakeCallActivity.getString(R.string.please_enable_fake_call_prank_first);
                Intrinsics.checkNotNullExpressionValue(fakeCallOffMessage, "getString(R.string.pleas\u2026le_fake_call_prank_first)");
                // Unlike the other modes, this message goes through the activity's own
                // showSnackbar rather than HelperFunctions.
                fakeCallActivity.showSnackbar(fakeCallOffMessage);
                return;
            case 2:
                FlashlightActivity flashlightActivity = (FlashlightActivity)  this.owner ;
                ActivityFlashlightBinding flashlightBinding = (ActivityFlashlightBinding) this.binding;
                Intrinsics.checkNotNullParameter(flashlightActivity, "this$0");
                Intrinsics.checkNotNullParameter(flashlightBinding, "$this_with");
                // Without a flash, the setting is stored as false and the status shows disabled
                // whatever isChecked is, even when flashlight alerts are on.
                if (HelperFunctions.hasFlash(flashlightActivity)) {
                    // With a flash present, the option also needs flashlight alerts to be on.
                    if (flashlightActivity.getAppPreferences().isFlashlightAlerts()) {
                        if (isChecked) {
                            // Here sosSwitch's state is what gets stored through
                            // setFlashForIncomingCalls, with sosStatus as its text.
                            flashlightBinding.sosSwitch.setChecked(true);
                            flashlightActivity.getAppPreferences().setFlashForIncomingCalls(true);
                            flashlightBinding.sosStatus.setText(flashlightActivity.getString(R.string.enabled));
                            return;
                        }
                        flashlightBinding.sosSwitch.setChecked(false);
                        flashlightActivity.getAppPreferences().setFlashForIncomingCalls(false);
                        flashlightBinding.sosStatus.setText(flashlightActivity.getString(R.string.disabled));
                        return;
                    }
                    // Forcing the switch off re-enters with false. Flashlight alerts are still
                    // off, so the nested call repeats this branch once and then stops.
                    compoundButton.setChecked(false);
                    String flashlightOffMessage = flashlightActivity.getString(R.string.please_enable_flashlight_alerts);
                    Intrinsics.checkNotNullExpressionValue(flashlightOffMessage, "getString(R.string.pleas\u2026enable_flashlight_alerts)");
                    HelperFunctions.showSnackbar(compoundButton, flashlightOffMessage);
                    return;
                }
                // If sosSwitch is the toggled switch, this re-enters with false. hasFlash is still
                // false, so the nested call repeats this reset once, and both calls show the
                // message.
                flashlightBinding.sosSwitch.setChecked(false);
                flashlightBinding.sosStatus.setText(flashlightActivity.getString(R.string.disabled));
                flashlightActivity.getAppPreferences().setFlashForIncomingCalls(false);
                Intrinsics.checkNotNullExpressionValue(compoundButton, "buttonView");
                String noFlashMessage = flashlightActivity.getString(R.string.no_flash_available_on_your_device);
                Intrinsics.checkNotNullExpressionValue(noFlashMessage, "getString(R.string.no_fl\u2026available_on_your_device)");
                HelperFunctions.showSnackbar(compoundButton, noFlashMessage);
                return;
            case 3:
                // In this mode the binding comes first and the activity second
                SettingsBinding settingsBinding = (SettingsBinding) this.owner;
                SettingsActivity settingsActivity = (SettingsActivity) this.binding;
                Intrinsics.checkNotNullParameter(settingsBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                // There is no precondition here: the caller theme follows isChecked directly, and only the
                // status text and the preference change.
                if (isChecked) {
                    // No switch is changed in this mode, so the preference write never re-enters
                    // the listener.
                    settingsBinding.tvCallerThemeSettings.setText(settingsActivity.getString(R.string.enabled));
                    settingsActivity.getAppPreferences().setCallerTheme(true);
                    return;
                }
                settingsBinding.tvCallerThemeSettings.setText(settingsActivity.getString(R.string.disabled));
                settingsActivity.getAppPreferences().setCallerTheme(false);
                return;
            default:



                // Reached for 4 and for every other value not listed above, negatives included.
                WhatsappAnnouncerActivity whatsappActivity = (WhatsappAnnouncerActivity) this.owner;
                ActivityWhatsappAnnouncerBinding whatsappBinding = (ActivityWhatsappAnnouncerBinding) this.binding;
                Intrinsics.checkNotNullParameter(whatsappActivity, "this$0");
                Intrinsics.checkNotNullParameter(whatsappBinding, "$this_apply");
                // Vibrate mode can change only while this screen's announcer is on; otherwise the
                // switch is forced off, as in mode 0.
                if (whatsappActivity.getAppPreferences().isWhatsappAnnouncer()) {
                    if (isChecked) {
                        whatsappBinding.switchVibrateModeWhatsapp.setChecked(true);
                        // The text is set before the preference here, the reverse of mode 0; the
                        // end state is the same.
                        whatsappBinding.txtVibrateModeWhatsapp.setText(whatsappActivity.getString(R.string.enabled));
                        whatsappActivity.getAppPreferences().setWhatsappVibrateNode(true);
                        return;
                    }
                    whatsappBinding.switchVibrateModeWhatsapp.setChecked(false);
                    whatsappBinding.txtVibrateModeWhatsapp.setText(whatsappActivity.getString(R.string.disabled));
                    whatsappActivity.getAppPreferences().setWhatsappVibrateNode(false);
                    return;
                }
                // The reset re-enters with false, takes this same branch again and stops, because
                // the switch is already off.
                compoundButton.setChecked(false);
                String whatsappOffMessage = whatsappActivity.getString(R.string.enable_whatsapp);
                Intrinsics.checkNotNullExpressionValue(whatsappOffMessage, "getString(R.string.enable_whatsapp)");
                HelperFunctions.showSnackbar(compoundButton, whatsappOffMessage);
                return;
        }

    }
}
