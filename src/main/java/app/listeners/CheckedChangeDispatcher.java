/*
 * Routes switch toggles from three screens through one listener. The action field picks the
 * branch, and the two Object fields carry the screen and its view binding, cast to whatever types
 * that branch expects; passing them in the wrong order for an action throws ClassCastException at
 * the cast. Action 0 copies the announcer-list switch into its label and the 'EnableAnnouncerList'
 * preference. Action 1 does the same for the SMS message switch, but only while the SMS announcer
 * is on. Any other value handles the WhatsApp announcer switch, which requires notification
 * access.
 */
package app.listeners;

import android.widget.CompoundButton;

import com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R;
import com.seldarix.flashannouncer.ui.SettingsActivity;

import app.util.HelperFunctions;
import appsettings.AppPreferences;
import bindings.ActivitySmsannouncerBinding;
import bindings.SettingsBinding;
import databinding.ActivityAnnouncerListBinding;
import kotlin.jvm.internal.Intrinsics;

public final class CheckedChangeDispatcher implements android.widget.CompoundButton.OnCheckedChangeListener {
    /**
     * 0 = announcer list, 1 = SMS announcer, any other value = the settings WhatsApp switch.
     */
    public final int action;
    public final Object target;
    public final Object binding;
    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch(this.action) {
            case 0: {
                ActivityAnnouncerListBinding listBinding = (ActivityAnnouncerListBinding)this.target;
                AnnouncerListFragment announcerListFragment = (AnnouncerListFragment)this.binding;
                Intrinsics.checkNotNullParameter(listBinding, "$this_with");
                Intrinsics.checkNotNullParameter(announcerListFragment, "this$0");
                boolean enable;
                if (isChecked) {
                    // Setting the switch to the state it already has fires no new change event, so
                    // this does not recurse.
                    listBinding.switchEnableAnnouncerList.setChecked(true);
                    listBinding.txtEnableAnnouncerList.setText(announcerListFragment.getString(R.string.enabled));
                    enable = true;
                } else {
                    listBinding.switchEnableAnnouncerList.setChecked(false);
                    listBinding.txtEnableAnnouncerList.setText(announcerListFragment.getString(R.string.disabled));
                    enable = false;
                }
                AppPreferences preferences = announcerListFragment.getAppPreferences();
                preferences.editor.putBoolean("EnableAnnouncerList", enable);
                // apply() queues the write and commit() then writes it synchronously before the
                // branch returns.
                preferences.editor.apply();
                preferences.editor.commit();
                return;
            }
            case 1: {
                SmsAnnouncerFragment smsAnnouncerFragment = (SmsAnnouncerFragment)this.target;
                ActivitySmsannouncerBinding smsBinding = (ActivitySmsannouncerBinding)this.binding;
                Intrinsics.checkNotNullParameter(smsAnnouncerFragment, "this$0");
                Intrinsics.checkNotNullParameter(smsBinding, "$this_apply");
                if (smsAnnouncerFragment.getAppPreferences().isSMSAnnouncer()) {
                    if (isChecked) {
                        smsBinding.switchAnnounceSMSMessage.setChecked(true);
                        smsBinding.txtAnnounceSMSMessage.setText(smsAnnouncerFragment.getString(R.string.enabled));
                        smsAnnouncerFragment.getAppPreferences().setSMSMessage(true);
                    } else {
                        smsBinding.switchAnnounceSMSMessage.setChecked(false);
                        smsBinding.txtAnnounceSMSMessage.setText(smsAnnouncerFragment.getString(R.string.disabled));
                        smsAnnouncerFragment.getAppPreferences().setSMSMessage(false);
                    }
                } else {
                    // Unchecking re-invokes this listener with isChecked false. Because the SMS
                    // announcer is still off, that call takes this branch again, and there
                    // setChecked(false) changes nothing, so the chain stops.
                    buttonView.setChecked(false);
                    String string = smsAnnouncerFragment.getString(R.string.enable_sms_screen);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.enable_sms_screen)");
                    HelperFunctions.showSnackbar(buttonView, string);
                }
                return;
            }
            default: {
                SettingsActivity settingsActivity = (SettingsActivity)this.target;
                SettingsBinding settingsBinding = (SettingsBinding)this.binding;
                Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                Intrinsics.checkNotNullParameter(settingsBinding, "$this_apply");
                // Without notification-listener access, the switch is forced off and a permission
                // dialog is shown; the stored WhatsApp setting is left unchanged.
                if (!HelperFunctions.isNotificationServiceEnabled(settingsActivity)) {
                    HelperFunctions.showNotificationPermissionDialog(settingsActivity);
                    settingsBinding.whatsappAnnouncerSwitch.setChecked(false);
                } else if (isChecked) {
                    settingsBinding.tvWhatsappAnnouncerSettings.setText(settingsActivity.getString(R.string.enabled));
                    settingsActivity.getAppPreferences().setWhatsappAnnouncer(true);
                } else {
                    settingsBinding.tvWhatsappAnnouncerSettings.setText(settingsActivity.getString(R.string.disabled));
                    settingsActivity.getAppPreferences().setWhatsappAnnouncer(false);
                }
                return;
            }
        }
    }

    /**
     * Arguments are ordered target, binding, action; each case shows which object each field must
     * hold.
     */
    public CheckedChangeDispatcher(Object target, Object binding, int action) {
        this.action = action;
        this.target = target;
        this.binding = binding;
    }
}
