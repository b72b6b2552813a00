/*
 * Handles a switch change on one of three settings screens, choosing the screen's behaviour by
 * changeId and casting the two constructor arguments to that screen's activity and view binding.
 * Each branch updates the switch's label text and writes the matching preference, so the screen
 * and the stored settings change together. Turning a main switch off also turns off and stores off
 * its dependent options. Because setting isChecked on a switch from inside this callback can fire
 * change listeners again, the branches rely on a switch only notifying when its value actually
 * changes.
 */
package app.listeners

import android.Manifest
import android.view.View
import android.widget.CompoundButton
import app.util.isNotificationServiceEnabled
import app.util.showSnackbar
import com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R
import com.karumi.dexter.Dexter
import com.seldarix.flashannouncer.app.FlashAnnouncer
import com.seldarix.flashannouncer.ui.CallAnnouncerActivity
import com.seldarix.flashannouncer.ui.FakeCallActivity
import com.seldarix.flashannouncer.ui.WhatsappAnnouncerActivity
import databinding.ActivityCallAnnouncerBinding
import databinding.ActivityFakeCallBinding
import databinding.ActivityWhatsappAnnouncerBinding

/**
 * The roles of first and second depend on changeId. Cases 0 and else expect (activity,
 * binding); case 1 expects (binding, activity). A mismatched pair throws ClassCastException.
 */
class CheckedChangeListener(
    private val first: Any,
    private val second: Any,
    private val changeId: Int
) : CompoundButton.OnCheckedChangeListener {
    // changeId selects which screen's switch this listener serves
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when (changeId) {
            0 -> {
                val activity = first as CallAnnouncerActivity
                val binding = second as ActivityCallAnnouncerBinding

                // Without notification access, the switch is forced back off and a permission
                // check is started when it is turned on; that reset then stores it off.
                if (isChecked && !activity.isNotificationServiceEnabled()) {
                    // The permission check runs asynchronously through Dexter; its result goes to
                    // PhoneStatePermissionListener, not back to this method, so nothing here waits
                    // for the user's answer.
                    Dexter.withActivity(activity)
                        .withPermission(Manifest.permission.READ_PHONE_STATE)
                        .withListener(PhoneStatePermissionListener(activity.application as FlashAnnouncer, activity))
                        .check()
                    binding.switchCallerAnnouncerCall.isChecked = false
                } else if (isChecked) {
                    // Setting true on a switch that is already on is a no-op for a CompoundButton,
                    // so this line does not re-enter onCheckedChanged.
                    binding.switchCallerAnnouncerCall.isChecked = true
                    binding.tvCallerAnnouncerCall.text = activity.getString(R.string.enabled)
                    activity.appPreferences.setCallerAnnouncer(isChecked)
                } else {
                    // Turning the main switch off clears every dependent option (caller name,
                    // silent mode, vibrate mode, reduced ring volume) in both the view and the
                    // preferences, so none stays stored as on while the main feature is off.
                    binding.switchCallerAnnouncerCall.isChecked = false
                    binding.tvCallerAnnouncerCall.text = activity.getString(R.string.disabled)
                    activity.appPreferences.setCallerAnnouncer(isChecked)
                    binding.tvAnnounceNameCaller.text = activity.getString(R.string.disabled)
                    activity.appPreferences.setCallAnnouncerCallerName(false)
                    binding.switchAnnounceNameCaller.isChecked = false
                    binding.tvSilentModeCaller.text = activity.getString(R.string.disabled)
                    binding.switchSilentModeCaller.isChecked = false
                    activity.appPreferences.setCallAnnounceOnSilentMode(false)
                    binding.tvVibrateNodeCaller.text = activity.getString(R.string.disabled)
                    binding.switchVibrateModeCaller.isChecked = false
                    activity.appPreferences.setCallAnnounceOnVibrateMode(false)
                    binding.tvReduceRingVolume.text = activity.getString(R.string.disabled)
                    binding.switchReduceRingVolume.isChecked = false
                    // isChecked is false in this branch, so this stores false like the literal
                    // calls above it.
                    activity.appPreferences.setReduceRingVolume(isChecked)
                }
            }


            1 -> {
                val binding = first as ActivityFakeCallBinding
                val activity = second as FakeCallActivity

                if (isChecked) {
                    binding.tvEnabledFakeCall.text = activity.getString(R.string.enabled)
                    // The flag is written straight through the preferences editor under the
                    // "EnableFakeCall" key instead of a named setter.
                    val prefs = activity.appPreferences
                    prefs.editor.putBoolean("EnableFakeCall", isChecked)
                    prefs.editor.apply()
                    prefs.editor.commit()
                    // The options layout is shown only while the feature is on and is hidden again
                    // in the off branch.
                    binding.layoutFakeCallOptions.visibility = View.VISIBLE
                } else {
                    binding.tvEnabledFakeCall.text = activity.getString(R.string.disabled)
                    val prefs = activity.appPreferences
                    prefs.editor.putBoolean("EnableFakeCall", isChecked)
                    prefs.editor.apply()
                    prefs.editor.commit()
                    binding.tvRingtoneFakeCall.text = activity.getString(R.string.disabled)
                    // The ringtone, vibrate and flash options are switched off and stored off
                    // together, so turning the feature back on starts with all three disabled.
                    binding.switchRingtoneFakeCall.isChecked = false
                    activity.appPreferences.setFakeCallRingtone(false)
                    binding.tvVibrateFakeCall.text = activity.getString(R.string.disabled)
                    binding.switchVibrateFakeCall.isChecked = false
                    activity.appPreferences.setFakeCallVibrate(false)
                    binding.tvFlashFakeCall.text = activity.getString(R.string.disabled)
                    binding.switchFlashFakeCall.isChecked = false
                    // isChecked is false here, so the flash option is stored off.
                    activity.appPreferences.setFakeCallFlash(isChecked)
                    binding.layoutFakeCallOptions.visibility = View.GONE
                }
            }

            else -> {
                val activity = first as WhatsappAnnouncerActivity
                val binding = second as ActivityWhatsappAnnouncerBinding
                // The notification switch can only change while the main announcer preference is
                // on; otherwise no preference is written.
                if (activity.appPreferences.isWhatsappAnnouncer()) {
                    if (isChecked) {
                        binding.switchNotificationWhatsapp.isChecked = true
                        binding.txtNotificationWhatsapp.text = activity.getString(R.string.enabled)
                        activity.appPreferences.setWhatsappNotification(true)
                    } else {
                        binding.switchNotificationWhatsapp.isChecked = false
                        binding.txtNotificationWhatsapp.text = activity.getString(R.string.disabled)
                        activity.appPreferences.setWhatsappNotification(false)
                    }
                } else {
                    // The change is undone on the switch that fired the event and a snackbar
                    // explains why; buttonView must be non-null here.
                    buttonView!!.isChecked = false
                    showSnackbar(buttonView, activity.getString(R.string.enable_whatsapp))
                }
            }
        }
    }
}
