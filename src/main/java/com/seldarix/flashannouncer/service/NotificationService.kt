/*
 * Listens to every posted notification and forwards it, as an event code plus title and text, to
 * the in-process broadcast that NotificationReceiver turns into an announcement.
 */
package com.seldarix.flashannouncer.service

import android.app.Notification
import android.content.Intent
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.seldarix.flashannouncer.app.FlashAnnouncer
import com.seldarix.flashannouncer.receivers.NotificationReceiver

/**
 * Turns posted notifications into the local broadcast "Msg": the default SMS app (stored as
 * SMSPackageName) gives 4, a WhatsApp call 5, a WhatsApp message 6, any other app 20. The sender
 * is the notification's title and the text its text.
 */
class NotificationService : NotificationListenerService() {
    override fun onNotificationPosted(sbn: StatusBarNotification) {
        val notification = sbn.notification
        // A group summary repeats what its own notifications already brought.
        if (notification.flags and Notification.FLAG_GROUP_SUMMARY != 0) {
            return
        }
        val title = notification.extras.getCharSequence(Notification.EXTRA_TITLE)?.toString() ?: ""
        val text = notification.extras.getCharSequence(Notification.EXTRA_TEXT)?.toString() ?: ""
        // Read for each notification, so a change of SMS app applies at once. While the key is
        // unset the value is null and matches no package.
        val smsPackage = FlashAnnouncer.instance.appPrefs.prefs.getString("SMSPackageName", null)
        // The order of the branches matters: call notifications from the WHATSAPP package must be
        // tested before its plain messages, or they would arrive as 6.
        val event = when {
            sbn.packageName == smsPackage -> 4
            sbn.packageName == WHATSAPP && notification.category == Notification.CATEGORY_CALL -> 5
            sbn.packageName == WHATSAPP -> 6
            else -> 20
        }
        // LocalBroadcastManager delivers only inside this process, so only receivers registered
        // with it for "Msg" get these.
        LocalBroadcastManager.getInstance(this).sendBroadcast(
            Intent("Msg")
                .putExtra(NotificationReceiver.EXTRA_EVENT, event)
                .putExtra(NotificationReceiver.EXTRA_NUMBER, title)
                .putExtra(NotificationReceiver.EXTRA_MESSAGE, text)
        )
    }

    companion object {
        const val WHATSAPP = "com.whatsapp"
    }
}
