/*
 * One OnCheckedChangeListener class serves four switches on different screens. kind selects a
 * static handler, and the untyped host and binding are cast to that screen's types. Each handler
 * first checks a precondition, such as a feature pref, a permission or flash hardware. If the
 * check fails, it resets the switch and shows a snackbar, dialog or permission request. If it
 * passes, it writes the pref and status label to match isChecked. When a handler turns off the
 * switch that carries this listener, Android calls onCheckedChanged again with false, so the off
 * paths run again.
 */
package app.listeners;

import android.widget.CompoundButton;

import com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R;
import com.seldarix.flashannouncer.ui.CallAnnouncerActivity;
import com.seldarix.flashannouncer.ui.FakeCallActivity;
import com.seldarix.flashannouncer.ui.FlashlightActivity;
import com.seldarix.flashannouncer.ui.SettingsActivity;

import app.util.HelperFunctions;
import base.BaseActivity;
import databinding.ActivityCallAnnouncerBinding;
import databinding.ActivityFakeCallBinding;
import databinding.ActivityFlashlightBinding;
import bindings.SettingsBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Secondary toggles: call vibrate mode, fake call flash, notification flash, caller announcer.
 */
public final class SettingsToggleListener implements CompoundButton.OnCheckedChangeListener {

    /**
     * host and binding must match kind: 0 call vibrate mode, 1 fake call flash, 2 notification flash, any other
     * value the settings caller announcer. A mismatch throws ClassCastException.
     */
    public final BaseActivity host;
    public final Object binding;
    public final int kind;

    /**
     * Nothing checks the pairing of kind, host and binding until the casts in onCheckedChanged.
     */
    public SettingsToggleListener(BaseActivity host, Object binding, int kind) {
        this.host = host;
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Casts happen on every call, so a wrong pairing fails only at the first toggle.
        switch (kind) {
            case 0:
                onCallVibrateModeChanged((CallAnnouncerActivity) host, (ActivityCallAnnouncerBinding) binding, buttonView, isChecked);
                return;
            case 1:
                onFakeCallFlashChanged((FakeCallActivity) host, (ActivityFakeCallBinding) binding, buttonView, isChecked);
                return;
            case 2:
                onNotificationFlashChanged((FlashlightActivity) host, (ActivityFlashlightBinding) binding, buttonView, isChecked);
                return;
            default:
                onCallerAnnouncerChanged((SettingsActivity) host, (SettingsBinding) binding, buttonView, isChecked);
        }
    }

    /**
     * Without notification listener access, the settings dialog opens, the switch is forced off
     * when it is turned on, and that reset stores the pref off.
     */
    static void onCallerAnnouncerChanged(SettingsActivity settingsActivity, SettingsBinding binding, CompoundButton buttonView, boolean isChecked) {
        Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
        Intrinsics.checkNotNullParameter(binding, "$this_apply");
        if (isChecked && !HelperFunctions.isNotificationServiceEnabled(settingsActivity)) {
            HelperFunctions.showNotificationPermissionDialog(settingsActivity);
            binding.callerAnnouncerSwitch.setChecked(false);
            return;
        }
        // Reached with notification access granted or when switching off; label and pref follow
        // isChecked.
        if (isChecked) {
            binding.tvCallerAnnouncerSettings.setText(settingsActivity.getString(R.string.enabled));
            settingsActivity.getAppPreferences().setCallerAnnouncer(true);
            return;
        }
        binding.tvCallerAnnouncerSettings.setText(settingsActivity.getString(R.string.disabled));
        settingsActivity.getAppPreferences().setCallerAnnouncer(false);
    }

    /**
     * Vibrate mode works only while the call announcer feature is on.
     */
    static void onCallVibrateModeChanged(CallAnnouncerActivity callAnnouncerActivity, ActivityCallAnnouncerBinding binding, CompoundButton buttonView, boolean isChecked) {
        Intrinsics.checkNotNullParameter(callAnnouncerActivity, "this$0");
        Intrinsics.checkNotNullParameter(binding, "$this_apply");
        if (callAnnouncerActivity.getAppPreferences().isCallerAnnouncer()) {
            if (isChecked) {
                // setChecked to the state the switch already has fires no listener, so this keeps
                // the switch, pref and label in step without recursion.
                binding.switchVibrateModeCaller.setChecked(true);
                callAnnouncerActivity.getAppPreferences().setCallAnnounceOnVibrateMode(true);
                binding.tvVibrateNodeCaller.setText(callAnnouncerActivity.getString(R.string.enabled));
                return;
            }
            binding.switchVibrateModeCaller.setChecked(false);
            callAnnouncerActivity.getAppPreferences().setCallAnnounceOnVibrateMode(false);
            binding.tvVibrateNodeCaller.setText(callAnnouncerActivity.getString(R.string.disabled));
            return;
        }
        // With the announcer off, the switch is reset and a snackbar anchored to it explains why;
        // the vibrate pref is not written.
        buttonView.setChecked(false);
        String message = callAnnouncerActivity.getString(R.string.please_enable_call_announcer);
        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.please_enable_call_announcer)");
        HelperFunctions.showSnackbar(buttonView, message);
    }

    /**
     * Three gates in order: flash hardware, then the flashlight alerts pref, then isChecked.
     * Without flash, the notification flash pref is forced false whatever the switch said. With
     * flashlight alerts off, the switch is reset but the pref is left unchanged.
     */
    static void onNotificationFlashChanged(FlashlightActivity flashlightActivity, ActivityFlashlightBinding binding, CompoundButton buttonView, boolean isChecked) {
        Intrinsics.checkNotNullParameter(flashlightActivity, "this$0");
        Intrinsics.checkNotNullParameter(binding, "$this_with");
        // Hardware is checked first, so a device without flash never reaches the pref checks.
        if (!HelperFunctions.hasFlash(flashlightActivity)) {
            binding.alertsSwitch.setChecked(false);
            flashlightActivity.getAppPreferences().setFlashForNotifications(false);
            Intrinsics.checkNotNullExpressionValue(buttonView, "buttonView");
            String message = flashlightActivity.getString(R.string.no_flash_available_on_your_device);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.no_fl\u2026available_on_your_device)");
            HelperFunctions.showSnackbar(buttonView, message);
        } else if (flashlightActivity.getAppPreferences().isFlashlightAlerts()) {
            // Switch and notification flash pref both mirror isChecked.
            if (isChecked) {
                binding.alertsSwitch.setChecked(true);
                flashlightActivity.getAppPreferences().setFlashForNotifications(true);
            } else {
                binding.alertsSwitch.setChecked(false);
                flashlightActivity.getAppPreferences().setFlashForNotifications(false);
            }
        } else {
            buttonView.setChecked(false);
            String message = flashlightActivity.getString(R.string.please_enable_flashlight_alerts);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.pleas\u2026enable_flashlight_alerts)");
            HelperFunctions.showSnackbar(buttonView, message);
        }
    }

    /**
     * Flash needs the fake call feature and CAMERA permission. Without the permission the status
     * shows disabled and the pref is unchanged while the permission is requested.
     */
    static void onFakeCallFlashChanged(FakeCallActivity fakeCallActivity, ActivityFakeCallBinding binding, CompoundButton buttonView, boolean isChecked) {
        Intrinsics.checkNotNullParameter(fakeCallActivity, "this$0");
        Intrinsics.checkNotNullParameter(binding, "$this_apply");
        if (fakeCallActivity.getAppPreferences().isFakeCallEnabled()) {
            if (HelperFunctions.hasPermission(fakeCallActivity, "android.permission.CAMERA")) {
                // Label and pref both follow isChecked; for example, unchecking stores false and
                // shows disabled.
                binding.tvFlashFakeCall.setText(isChecked ? fakeCallActivity.getString(R.string.enabled) : fakeCallActivity.getString(R.string.disabled));
                fakeCallActivity.getAppPreferences().setFakeCallFlash(isChecked);
                return;
            }
            binding.tvFlashFakeCall.setText(fakeCallActivity.getString(R.string.disabled));
            buttonView.setChecked(false);
            // The permission is only requested; nothing here turns the switch back on, so the user
            // toggles again after granting.
            HelperFunctions.RequestPermission(fakeCallActivity, "android.permission.CAMERA");
            return;
        }
        buttonView.setChecked(false);
        String message = fakeCallActivity.getString(R.string.please_enable_fake_call_prank_first);
        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.pleas\u2026le_fake_call_prank_first)");
        // This uses the activity's own showSnackbar rather than the HelperFunctions one anchored
        // to the button.
        fakeCallActivity.showSnackbar(message);
    }
}
