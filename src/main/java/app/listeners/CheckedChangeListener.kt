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
 * The roles of object and observer depend on changeId. Cases 0 and else expect (activity,
 * binding); case 1 expects (binding, activity). A mismatched pair throws ClassCastException.
 */
class CheckedChangeListener(
    private val `object`: Any,
    private val observer: Any,
    private val changeId: Int
) : CompoundButton.OnCheckedChangeListener {
    // changeId selects which screen's switch this listener serves
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when (changeId) {
            0 -> {
                val localContext = `object` as CallAnnouncerActivity
                val mBinding = observer as ActivityCallAnnouncerBinding

                // Without notification access, the switch is forced back off and a permission
                // check is started when it is turned on; that reset then stores it off.
                if (isChecked && !localContext.isNotificationServiceEnabled()) {
                    Dexter.withActivity(localContext)
                        .withPermission(Manifest.permission.READ_PHONE_STATE)
                        .withListener(PhoneStatePermissionListener(localContext.application as FlashAnnouncer, localContext))
                        .check()
                    mBinding.switchCallerAnnouncerCall.isChecked = false
                } else if (isChecked) {
                    // The switch already holds this value, so setting it again does not re-fire
                    // this listener.
                    mBinding.switchCallerAnnouncerCall.isChecked = true
                    mBinding.tvCallerAnnouncerCall.text = localContext.getString(R.string.enabled)
                    localContext.appPrefs.setCallerAnnouncer(isChecked)
                } else {
                    // Turning the announcer off also clears and saves every dependent option, so
                    // none stays on while the parent is off. isChecked is false here, so
                    // setReduceRingVolume receives false.
                    mBinding.switchCallerAnnouncerCall.isChecked = false
                    mBinding.tvCallerAnnouncerCall.text = localContext.getString(R.string.disabled)
                    localContext.appPrefs.setCallerAnnouncer(isChecked)
                    mBinding.tvAnnounceNameCaller.text = localContext.getString(R.string.disabled)
                    localContext.appPrefs.setCallAnnouncerCallerName(false)
                    mBinding.switchAnnounceNameCaller.isChecked = false
                    mBinding.tvSilentModeCaller.text = localContext.getString(R.string.disabled)
                    mBinding.switchSilentModeCaller.isChecked = false
                    localContext.appPrefs.setCallAnnounceOnSilentMode(false)
                    mBinding.tvVibrateNodeCaller.text = localContext.getString(R.string.disabled)
                    mBinding.switchVibrateModeCaller.isChecked = false
                    localContext.appPrefs.setCallAnnounceOnVibrateMode(false)
                    mBinding.tvReduceRingVolume.text = localContext.getString(R.string.disabled)
                    mBinding.switchReduceRingVolume.isChecked = false
                    localContext.appPrefs.setReduceRingVolume(isChecked)
                }
            }


            1 -> {
                val mBinding = `object` as ActivityFakeCallBinding
                val localContext = observer as FakeCallActivity

                if (isChecked) {
                    mBinding.tvEnabledFakeCall.text = localContext.getString(R.string.enabled)
                    val prefs = localContext.appPrefs
                    // This key is written directly through the editor rather than through a prefs
                    // setter.
                    prefs.editor.putBoolean("EnableFakeCall", isChecked)
                    prefs.editor.apply()
                    prefs.editor.commit()
                    mBinding.layoutFakeCallOptions.visibility = View.VISIBLE
                } else {
                    mBinding.tvEnabledFakeCall.text = localContext.getString(R.string.disabled)
                    val prefs = localContext.appPrefs
                    prefs.editor.putBoolean("EnableFakeCall", isChecked)
                    prefs.editor.apply()
                    prefs.editor.commit()
                    mBinding.tvRingtoneFakeCall.text = localContext.getString(R.string.disabled)
                    mBinding.switchRingtoneFakeCall.isChecked = false
                    localContext.appPrefs.setFakeCallRingtone(false)
                    mBinding.tvVibrateFakeCall.text = localContext.getString(R.string.disabled)
                    mBinding.switchVibrateFakeCall.isChecked = false
                    localContext.appPrefs.setFakeCallVibrate(false)
                    mBinding.tvFlashFakeCall.text = localContext.getString(R.string.disabled)
                    mBinding.switchFlashFakeCall.isChecked = false
                    // isChecked is false in this branch.
                    localContext.appPrefs.setFakeCallFlash(isChecked)
                    // The options panel is hidden only after its switches have been cleared and
                    // saved.
                    mBinding.layoutFakeCallOptions.visibility = View.GONE
                }
            }

            else -> {
                val localContext = `object` as WhatsappAnnouncerActivity
                val mBinding = observer as ActivityWhatsappAnnouncerBinding
                // The notification option only applies while the WhatsApp announcer is on.
                // Otherwise the switch is reset and a snackbar asks the user to enable the
                // announcer first.
                if (localContext.appPrefs.isWhatsappAnnouncer()) {
                    if (isChecked) {
                        mBinding.switchNotificationWhatsapp.isChecked = true
                        mBinding.txtNotificationWhatsapp.text = localContext.getString(R.string.enabled)
                        localContext.appPrefs.setWhatsappNotification(true)
                    } else {
                        mBinding.switchNotificationWhatsapp.isChecked = false
                        mBinding.txtNotificationWhatsapp.text = localContext.getString(R.string.disabled)
                        localContext.appPrefs.setWhatsappNotification(false)
                    }
                } else {
                    // buttonView is assumed non-null here.
                    buttonView!!.isChecked = false
                    showSnackbar(buttonView, localContext.getString(R.string.enable_whatsapp))
                }
            }
        }
    }
}
