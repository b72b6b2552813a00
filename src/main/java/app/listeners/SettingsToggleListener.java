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
 * Secondary toggles: caller id, fake call camera, flash alerts, notification access.
 */
public final class SettingsToggleListener implements CompoundButton.OnCheckedChangeListener {

    /**
     * host and binding must match kind: 0 caller id, 1 fake call camera, 2 flash alerts, any other
     * value notification access. A mismatch throws ClassCastException.
     */
    public final BaseActivity host;
    public final Object binding;
    public final int kind;

    public SettingsToggleListener(BaseActivity host, Object binding, int kind) {
        this.host = host;
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (kind) {
            case 0:
                onCallerIdEnabled((CallAnnouncerActivity) host, (ActivityCallAnnouncerBinding) binding, buttonView, isChecked);
                return;
            case 1:
                onFakeCallPrankEnabled((FakeCallActivity) host, (ActivityFakeCallBinding) binding, buttonView, isChecked);
                return;
            case 2:
                onFlashAlertsEnabled((FlashlightActivity) host, (ActivityFlashlightBinding) binding, buttonView, isChecked);
                return;
            default:
                onNotificationSwitchEnabled((SettingsActivity) host, (SettingsBinding) binding, buttonView, isChecked);
        }
    }

    /**
     * Without notification listener access, the settings dialog opens, the switch is forced off
     * when it is turned on, and that reset stores the pref off.
     */
    static void onNotificationSwitchEnabled(SettingsActivity settingsActivity, SettingsBinding this_apply, CompoundButton buttonView, boolean isChecked) {
        Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
        Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
        if (isChecked && !HelperFunctions.isNotificationServiceEnabled(settingsActivity)) {
            HelperFunctions.showNotificationPermissionDialog(settingsActivity);
            this_apply.callerAnnouncerSwitch.setChecked(false);
            return;
        }
        if (isChecked) {
            this_apply.tvCallerAnnouncerSettings.setText(settingsActivity.getString(R.string.enabled));
            settingsActivity.getAppPrefs().setCallerAnnouncer(true);
            return;
        }
        this_apply.tvCallerAnnouncerSettings.setText(settingsActivity.getString(R.string.disabled));
        settingsActivity.getAppPrefs().setCallerAnnouncer(false);
    }

    /**
     * Caller id works only while the call announcer feature is on.
     */
    static void onCallerIdEnabled(CallAnnouncerActivity callAnnouncerActivity, ActivityCallAnnouncerBinding this_apply, CompoundButton buttonView, boolean isChecked) {
        Intrinsics.checkNotNullParameter(callAnnouncerActivity, "this$0");
        Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
        if (callAnnouncerActivity.getAppPrefs().isCallerAnnouncer()) {
            if (isChecked) {
                this_apply.switchVibrateModeCaller.setChecked(true);
                callAnnouncerActivity.getAppPrefs().setCallAnnounceOnVibrateMode(true);
                this_apply.tvVibrateNodeCaller.setText(callAnnouncerActivity.getString(R.string.enabled));
                return;
            }
            this_apply.switchVibrateModeCaller.setChecked(false);
            callAnnouncerActivity.getAppPrefs().setCallAnnounceOnVibrateMode(false);
            this_apply.tvVibrateNodeCaller.setText(callAnnouncerActivity.getString(R.string.disabled));
            return;
        }
        buttonView.setChecked(false);
        String string = callAnnouncerActivity.getString(R.string.please_enable_call_announcer);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.please_enable_call_announcer)");
        HelperFunctions.showSnackbar(buttonView, string);
    }

    /**
     * The gates run in order: flash hardware, then the flashlight feature, then the requested
     * state. Without hardware the pref is forced false. With the flashlight off, only the switch
     * reverts and the pref is left as is.
     */
    static void onFlashAlertsEnabled(FlashlightActivity flashlightActivity, ActivityFlashlightBinding this_with, CompoundButton buttonView, boolean isChecked) {
        Intrinsics.checkNotNullParameter(flashlightActivity, "this$0");
        Intrinsics.checkNotNullParameter(this_with, "$this_with");
        if (!HelperFunctions.hasFlash(flashlightActivity)) {
            this_with.alertsSwitch.setChecked(false);
            flashlightActivity.getAppPrefs().setFlashForNotifications(false);
            Intrinsics.checkNotNullExpressionValue(buttonView, "buttonView");
            String string = flashlightActivity.getString(R.string.no_flash_available_on_your_device);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.no_fl\u2026available_on_your_device)");
            HelperFunctions.showSnackbar(buttonView, string);
        } else if (flashlightActivity.getAppPrefs().isFlashlightAlerts()) {
            if (isChecked) {
                this_with.alertsSwitch.setChecked(true);
                flashlightActivity.getAppPrefs().setFlashForNotifications(true);
            } else {
                this_with.alertsSwitch.setChecked(false);
                flashlightActivity.getAppPrefs().setFlashForNotifications(false);
            }
        } else {
            buttonView.setChecked(false);
            String string2 = flashlightActivity.getString(R.string.please_enable_flashlight_alerts);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.pleas\u2026enable_flashlight_alerts)");
            HelperFunctions.showSnackbar(buttonView, string2);
        }
    }

    /**
     * Camera needs the fake call feature and CAMERA permission. Without the permission the status
     * shows disabled and the pref is unchanged while the permission is requested.
     */
    static void onFakeCallPrankEnabled(FakeCallActivity fakeCallActivity, ActivityFakeCallBinding this_apply, CompoundButton buttonView, boolean isChecked) {
        Intrinsics.checkNotNullParameter(fakeCallActivity, "this$0");
        Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
        if (fakeCallActivity.getAppPrefs().isFakeCallEnabled()) {
            if (HelperFunctions.hasPermission(fakeCallActivity, "android.permission.CAMERA")) {
                this_apply.tvFlashFakeCall.setText(isChecked ? fakeCallActivity.getString(R.string.enabled) : fakeCallActivity.getString(R.string.disabled));
                fakeCallActivity.getAppPrefs().setFakeCallFlash(isChecked);
                return;
            }
            this_apply.tvFlashFakeCall.setText(fakeCallActivity.getString(R.string.disabled));
            buttonView.setChecked(false);
            HelperFunctions.RequestPermission(fakeCallActivity, "android.permission.CAMERA");
            return;
        }
        buttonView.setChecked(false);
        String string = fakeCallActivity.getString(R.string.please_enable_fake_call_prank_first);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.pleas\u2026le_fake_call_prank_first)");
        fakeCallActivity.showSnackbar(string);
    }
}
