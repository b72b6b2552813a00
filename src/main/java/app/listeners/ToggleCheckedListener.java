/*
 * Four feature switches share one listener class. kind selects the handler: 0 caller name, 1 fake
 * call ringtone, 2 flashlight, and any other value WhatsApp silent mode. Caller name needs the
 * caller announcer pref and READ_CONTACTS. Silent mode needs the WhatsApp announcer pref, and the
 * ringtone needs only the fake call pref. The flashlight switch needs flash hardware and CAMERA.
 * Turning it off, or lacking flash, also clears the dependent incoming-call, notification and
 * blink flash prefs and their switches.
 */
package app.listeners;

import android.widget.CompoundButton;

import com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R;
import com.seldarix.flashannouncer.ui.CallAnnouncerActivity;
import com.seldarix.flashannouncer.ui.FakeCallActivity;
import com.seldarix.flashannouncer.ui.FlashlightActivity;
import com.seldarix.flashannouncer.ui.WhatsappAnnouncerActivity;

import app.util.HelperFunctions;
import base.BaseActivity;
import databinding.ActivityCallAnnouncerBinding;
import databinding.ActivityFakeCallBinding;
import databinding.ActivityFlashlightBinding;
import databinding.ActivityWhatsappAnnouncerBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Feature toggles: caller name, WhatsApp silent mode, flashlight, fake call ringtone.
 */
public final class ToggleCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final BaseActivity host;
    public final Object binding;
    /**
     * host and binding must be the activity and binding types of this kind, or the cast in
     * onCheckedChanged throws ClassCastException.
     */
    public final int kind;

    public ToggleCheckedListener(BaseActivity host, Object binding, int kind) {
        this.host = host;
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (kind) {
            case 0:
                onCallerNameChanged((CallAnnouncerActivity) host, (ActivityCallAnnouncerBinding) binding, buttonView, isChecked);
                return;
            case 1:
                onFakeCallRingtoneChanged((FakeCallActivity) host, (ActivityFakeCallBinding) binding, buttonView, isChecked);
                return;
            case 2:
                onFlashlightChanged((FlashlightActivity) host, (ActivityFlashlightBinding) binding, buttonView, isChecked);
                return;
            default:
                onWhatsappSilentModeChanged((WhatsappAnnouncerActivity) host, (ActivityWhatsappAnnouncerBinding) binding, buttonView, isChecked);
        }
    }

    static void onCallerNameChanged(CallAnnouncerActivity callAnnouncerActivity, ActivityCallAnnouncerBinding binding, CompoundButton buttonView, boolean isChecked) {
        Intrinsics.checkNotNullParameter(callAnnouncerActivity, "this$0");
        Intrinsics.checkNotNullParameter(binding, "$this_apply");
        // The feature pref is checked before the permission, so with the announcer off no contacts
        // permission is requested.
        if (callAnnouncerActivity.getAppPreferences().isCallerAnnouncer()) {
            if (!HelperFunctions.hasPermission(callAnnouncerActivity, "android.permission.READ_CONTACTS")) {
                // The pref is left unchanged while READ_CONTACTS is requested, and the switch is
                // reset to off.
                HelperFunctions.RequestPermission(callAnnouncerActivity, "android.permission.READ_CONTACTS");
                buttonView.setChecked(false);
                return;
            }
            if (isChecked) {
                binding.switchAnnounceNameCaller.setChecked(true);
                callAnnouncerActivity.getAppPreferences().setCallAnnouncerCallerName(true);
                binding.tvAnnounceNameCaller.setText(callAnnouncerActivity.getString(R.string.enabled));
                return;
            }
            binding.switchAnnounceNameCaller.setChecked(false);
            callAnnouncerActivity.getAppPreferences().setCallAnnouncerCallerName(false);
            binding.tvAnnounceNameCaller.setText(callAnnouncerActivity.getString(R.string.disabled));
            return;
        }
        buttonView.setChecked(false);
        String message = callAnnouncerActivity.getString(R.string.please_enable_call_announcer);
        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.please_enable_call_announcer)");
        HelperFunctions.showSnackbar(buttonView, message);
    }

    static void onWhatsappSilentModeChanged(WhatsappAnnouncerActivity whatsappAnnouncerActivity, ActivityWhatsappAnnouncerBinding binding, CompoundButton buttonView, boolean isChecked) {
        Intrinsics.checkNotNullParameter(whatsappAnnouncerActivity, "this$0");
        Intrinsics.checkNotNullParameter(binding, "$this_apply");
        // Silent mode is honoured only while the WhatsApp announcer pref is on; otherwise the
        // switch is reset with a snackbar.
        if (whatsappAnnouncerActivity.getAppPreferences().isWhatsappAnnouncer()) {
            if (isChecked) {
                binding.switchSilentModeWhatsapp.setChecked(true);
                binding.txtSilentModeWhatsapp.setText(whatsappAnnouncerActivity.getString(R.string.enabled));
                whatsappAnnouncerActivity.getAppPreferences().setWhatsappSilentMode(true);
                return;
            }
            binding.switchSilentModeWhatsapp.setChecked(false);
            binding.txtSilentModeWhatsapp.setText(whatsappAnnouncerActivity.getString(R.string.disabled));
            whatsappAnnouncerActivity.getAppPreferences().setWhatsappSilentMode(false);
            return;
        }
        buttonView.setChecked(false);
        String message = whatsappAnnouncerActivity.getString(R.string.enable_whatsapp);
        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.enable_whatsapp)");
        HelperFunctions.showSnackbar(buttonView, message);
    }

    static void onFlashlightChanged(FlashlightActivity flashlightActivity, ActivityFlashlightBinding binding, CompoundButton buttonView, boolean isChecked) {
        Intrinsics.checkNotNullParameter(flashlightActivity, "this$0");
        Intrinsics.checkNotNullParameter(binding, "$this_with");
        // Without flash hardware, control skips to the tail below, which clears every flash pref.
        if (HelperFunctions.hasFlash(flashlightActivity)) {
            if (!HelperFunctions.hasPermission(flashlightActivity, "android.permission.CAMERA")) {
                HelperFunctions.RequestPermission(flashlightActivity, "android.permission.CAMERA");
                binding.flashSwitch.setChecked(false);
                return;
            } else if (isChecked) {
                binding.flashSwitch.setChecked(true);
                flashlightActivity.getAppPreferences().setFlashlightAlerts(true);
                binding.flashStatus.setText(flashlightActivity.getString(R.string.enabled));
                return;
            } else {
                // Turning off also resets sosSwitch with the incoming-call flash pref,
                // alertsSwitch with notification flash and blinkSwitch with blink-while-using.
                // SettingsToggleListener refuses notification flash while flashlight alerts are
                // off, so these options are cleared with it.
                binding.flashSwitch.setChecked(false);
                binding.flashStatus.setText(flashlightActivity.getString(R.string.disabled));
                flashlightActivity.getAppPreferences().setFlashlightAlerts(false);
                binding.sosStatus.setText(flashlightActivity.getString(R.string.disabled));
                flashlightActivity.getAppPreferences().setFlashForIncomingCalls(false);
                binding.sosSwitch.setChecked(false);
                binding.alertsSwitch.setChecked(false);
                flashlightActivity.getAppPreferences().setFlashForNotifications(false);
                binding.blinkSwitch.setChecked(false);
                flashlightActivity.getAppPreferences().setBlinkFlashlightWhileUsing(false);
                return;
            }
        }
        // Reached only without flash hardware: it does the same clearing as the off path plus a
        // snackbar, whatever isChecked was.
        binding.flashSwitch.setChecked(false);
        binding.flashStatus.setText(flashlightActivity.getString(R.string.disabled));
        flashlightActivity.getAppPreferences().setFlashlightAlerts(false);
        binding.sosStatus.setText(flashlightActivity.getString(R.string.disabled));
        flashlightActivity.getAppPreferences().setFlashForIncomingCalls(false);
        binding.sosSwitch.setChecked(false);
        binding.alertsSwitch.setChecked(false);
        flashlightActivity.getAppPreferences().setFlashForNotifications(false);
        binding.blinkSwitch.setChecked(false);
        flashlightActivity.getAppPreferences().setBlinkFlashlightWhileUsing(false);
        Intrinsics.checkNotNullExpressionValue(buttonView, "buttonView");
        String message = flashlightActivity.getString(R.string.no_flash_available_on_your_device);
        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.no_fl\u2026available_on_your_device)");
        HelperFunctions.showSnackbar(buttonView, message);
    }

    /**
     * The ringtone option needs only the fake call feature, with no permission check. The pref mirrors
     * isChecked directly.
     */
    static void onFakeCallRingtoneChanged(FakeCallActivity fakeCallActivity, ActivityFakeCallBinding binding, CompoundButton buttonView, boolean isChecked) {
        Intrinsics.checkNotNullParameter(fakeCallActivity, "this$0");
        Intrinsics.checkNotNullParameter(binding, "$this_apply");
        if (fakeCallActivity.getAppPreferences().isFakeCallEnabled()) {
            binding.tvRingtoneFakeCall.setText(isChecked ? fakeCallActivity.getString(R.string.enabled) : fakeCallActivity.getString(R.string.disabled));
            fakeCallActivity.getAppPreferences().setFakeCallRingtone(isChecked);
            return;
        }
        // Without the fake call feature the switch is reset and the ringtone pref is left as it
        // was.
        buttonView.setChecked(false);
        String message = fakeCallActivity.getString(R.string.please_enable_fake_call_prank_first);
        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.pleas\u2026le_fake_call_prank_first)");
        fakeCallActivity.showSnackbar(message);
    }
}
