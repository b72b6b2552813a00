package app.listeners

import android.Manifest
import android.view.View
import android.widget.CompoundButton
import app.util.HelperFunctions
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
                // check is started. The announcer preference is left untouched.
                if (!HelperFunctions.isNotificationServiceEnabled(localContext)) {
                    Dexter.withActivity(localContext)
                        .withPermission(Manifest.permission.READ_PHONE_STATE)
                        .withListener(CameraPermissionListener(localContext.application as FlashAnnouncer, localContext))
                        .check()
                    mBinding.switchCallAnnouncer.isChecked = false
                } else if (isChecked) {
                    // The switch already holds this value, so setting it again does not re-fire
                    // this listener.
                    mBinding.switchCallAnnouncer.isChecked = true
                    mBinding.txtCallAnnouncer.text = localContext.getString(R.string.enabled)
                    localContext.prefs().setCallerAnnouncer(isChecked)
                } else {
                    // Turning the announcer off also clears and saves every dependent option, so
                    // none stays on while the parent is off. isChecked is false here, so
                    // setReduceRingVolume receives false.
                    mBinding.switchCallAnnouncer.isChecked = false
                    mBinding.txtCallAnnouncer.text = localContext.getString(R.string.disabled)
                    localContext.prefs().setCallerAnnouncer(isChecked)
                    mBinding.txtCallerName.text = localContext.getString(R.string.disabled)
                    localContext.prefs().setCallAnnouncerCallerName(false)
                    mBinding.switchCallerName.isChecked = false
                    mBinding.txtSilentMode.text = localContext.getString(R.string.disabled)
                    mBinding.switchSilentMode.isChecked = false
                    localContext.prefs().setCallAnnounceOnSilentMode(false)
                    mBinding.txtVibrateMode.text = localContext.getString(R.string.disabled)
                    mBinding.switchVibrateMode.isChecked = false
                    localContext.prefs().setCallAnnounceOnVibrateMode(false)
                    mBinding.txtReduceVolume.text = localContext.getString(R.string.disabled)
                    mBinding.switchReduceVolume.isChecked = false
                    localContext.prefs().setReduceRingVolume(isChecked)
                }
            }


            1 -> {
                val mBinding = `object` as ActivityFakeCallBinding
                val localContext = observer as FakeCallActivity

                if (isChecked) {
                    mBinding.txtFakeCall.text = localContext.getString(R.string.enabled)
                    val prefs = localContext.prefs()
                    // This key is written directly through the editor rather than through a prefs
                    // setter.
                    prefs.editor.putBoolean("EnableFakeCall", isChecked)
                    prefs.editor.apply()
                    prefs.editor.commit()
                    mBinding.layoutFakeCallOptions.visibility = View.VISIBLE
                } else {
                    mBinding.txtFakeCall.text = localContext.getString(R.string.disabled)
                    val prefs = localContext.prefs()
                    prefs.editor.putBoolean("EnableFakeCall", isChecked)
                    prefs.editor.apply()
                    prefs.editor.commit()
                    mBinding.txtFakeCallRingtone.text = localContext.getString(R.string.disabled)
                    mBinding.switchFakeCallRingtone.isChecked = false
                    localContext.prefs().setFakeCallRingtone(false)
                    mBinding.txtFakeCallVibrate.text = localContext.getString(R.string.disabled)
                    mBinding.switchFakeCallVibrate.isChecked = false
                    localContext.prefs().setFakeCallVibrate(false)
                    mBinding.txtFakeCallFlash.text = localContext.getString(R.string.disabled)
                    mBinding.switchFakeCallFlash.isChecked = false
                    // isChecked is false in this branch.
                    localContext.prefs().setFakeCallFlash(isChecked)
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
                if (localContext.prefs().isWhatsappAnnouncer()) {
                    if (isChecked) {
                        mBinding.switchWhatsappNotification.isChecked = true
                        mBinding.txtWhatsappNotification.text = localContext.getString(R.string.enabled)
                        localContext.prefs().setWhatsappNotification(true)
                    } else {
                        mBinding.switchWhatsappNotification.isChecked = false
                        mBinding.txtWhatsappNotification.text = localContext.getString(R.string.disabled)
                        localContext.prefs().setWhatsappNotification(false)
                    }
                } else {
                    // buttonView is assumed non-null here.
                    buttonView!!.isChecked = false
                    HelperFunctions.showSnackbar(buttonView, localContext.getString(R.string.enable_whatsapp))
                }
            }
        }
    }
}
