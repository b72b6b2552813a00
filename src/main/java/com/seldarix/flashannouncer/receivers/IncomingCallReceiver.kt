/*
 * Hands ringing incoming calls to FlashAnnouncer as event 3 with the caller's number, and ignores
 * every other phone state broadcast.
 */
package com.seldarix.flashannouncer.receivers

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.telephony.TelephonyManager
import androidx.core.content.ContextCompat
import com.seldarix.flashannouncer.app.FlashAnnouncer

/**
 * Announces a ringing call: android.intent.action.PHONE_STATE with the state RINGING.
 */
class IncomingCallReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // Idle and off-hook broadcasts, and any broadcast without a state, stop here.
        if (intent.getStringExtra(TelephonyManager.EXTRA_STATE) != TelephonyManager.EXTRA_STATE_RINGING) {
            return
        }
        val number = intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER)
        // An app that may read the call log gets RINGING twice, once without the number: that one
        // is skipped.
        if (number == null && ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CALL_LOG)
            == PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        // A missing number becomes an empty string. That only happens when READ_CALL_LOG is not
        // granted, since with it the number-less broadcast already returned above.
        FlashAnnouncer.instance.handleEvent(3, number ?: "", "")
    }
}
