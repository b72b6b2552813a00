/*
 * Bridges NotificationService to the application: each local broadcast it receives becomes one
 * handleEvent call on the app passed to the constructor.
 */
package com.seldarix.flashannouncer.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.seldarix.flashannouncer.app.FlashAnnouncer

/**
 * Receives the local broadcast "Msg" sent by NotificationService and hands its event, sender and
 * text to the application that registered it.
 */
class NotificationReceiver(private val app: FlashAnnouncer) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // Missing extras fall back to event 0 and empty strings, so handleEvent never receives
        // null.
        app.handleEvent(
            intent.getIntExtra(EXTRA_EVENT, 0),
            intent.getStringExtra(EXTRA_NUMBER) ?: "",
            intent.getStringExtra(EXTRA_MESSAGE) ?: ""
        )
    }

    companion object {
        /**
         * The keys are shared with the sender, which writes these same constants.
         */
        const val EXTRA_EVENT = "event"
        const val EXTRA_NUMBER = "number"
        const val EXTRA_MESSAGE = "message"
    }
}
