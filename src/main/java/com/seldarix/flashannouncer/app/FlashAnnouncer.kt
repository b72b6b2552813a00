/*
 * Runs as the app's Application and turns incoming events into flashlight blinks and spoken
 * announcements. At start, onCreate sets up preferences, the theme, Koin, a screen on/off
 * receiver, a local "Msg" receiver and, when phone-state permission is granted, a call-state
 * listener. handleEvent takes an event code with a number and text, may call the torch helpers,
 * and, depending on ringer mode and stored settings, builds a sentence in pendingMessage and hands
 * it to speak. speak creates a new TextToSpeech engine on each call, and the utterance listener
 * counts started utterances against repeatCount, speaking pendingMessage again until the count is
 * reached and then stopping the engine. These parts share mutable fields (screenOff,
 * isKnownContact, pendingMessage, the counters and the companion tts), so repeatCount must be set
 * before each speak and lookupContactName must run before isKnownContact is read.
 */
package com.seldarix.flashannouncer.app

import android.Manifest
import android.annotation.SuppressLint
import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.media.AudioManager
import android.media.RingtoneManager
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.provider.ContactsContract.PhoneLookup
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.telephony.PhoneNumberUtils
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import android.util.Log

import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_NO
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_YES
import androidx.appcompat.app.AppCompatDelegate.setDefaultNightMode
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import appsettings.AppPreferences

import app.util.blinkFlashlight
import app.util.isDarkMode
import app.util.turnOnTorch

import com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R
import com.seldarix.flashannouncer.adsUtils.AppOpenAdHandler
import com.seldarix.flashannouncer.receivers.NotificationReceiver

import di.appModule
import di.viewModelModule

import com.akexorcist.localizationactivity.core.LocalizationApplicationDelegate
import com.akexorcist.localizationactivity.core.LocalizationUtility

import java.util.HashMap
import java.util.Locale

import entity.Contact

import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin

import repository.ContactsRepository

import speech.TtsInitListener

/**
 * Because it implements the WorkManager configuration provider, WorkManager takes its
 * configuration from getWorkManagerConfiguration instead of initializing itself with defaults.
 */
class FlashAnnouncer : Application(), androidx.work.Configuration.Provider {

    /**
     * Only lookupContactName writes this; it holds the result of the latest lookup until the next
     * one and is read by the list 13 branch of the call event.
     */
    var isKnownContact = false
    val localeHelper = LocalizationApplicationDelegate()
    /**
     * Starts false and changes only through screenStateReceiver, so until the first screen-off
     * broadcast arrives every flash decision treats the screen as on.
     */
    var screenOff = false
    /**
     * The message of the event at hand, cleared when each announcer starts on an event; the
     * utterance listener repeats it.
     */
    var pendingMessage = ""
    /**
     * Assigned in onCreate; every announcement branch of handleEvent reads ringerMode from it to
     * choose between the silent, vibrate and normal cases.
     */
    lateinit var audioManager: AudioManager
    lateinit var appOpenAdHandler: AppOpenAdHandler

    /**
     * Created in onCreate before anything that reads settings; handleEvent depends on it for every
     * decision.
     */
    lateinit var appPrefs: AppPreferences

    /**
     * Each event sets this right before it calls speak, in that order, so the setter's reset
     * happens before the first utterance of the new message is counted.
     */
    var repeatCount = 0
        // Each event that sets its count starts counting its utterances anew.
        set(value) {
            field = value
            utteranceCount = 0
        }

    val logTag = "AppClassData:"

    /**
     * Incremented by the utterance listener each time an utterance with the id "ok" starts, and
     * set back to zero when the engine is stopped or repeatCount is set.
     */
    var utteranceCount = 0

    /**
     * The engine that the last speak replaced, shut down once an utterance is done: utterances play
     * one after another, so by then it has spoken.
     */
    var previousTts: TextToSpeech? = null

    /**
     * onCreate checks this permission and sets up call-state listening only when it is granted.
     */
    val phoneStatePermission = Manifest.permission.READ_PHONE_STATE

    /**
     * The language is fixed here, before any other setup, so the base context that the superclass
     * attaches is already the localized one.
     */
    override fun attachBaseContext(base: Context) {
        // Enforce English-only language
        val languageCode = Locale.ENGLISH.toString()

        // Save language preference
        val prefs = base.getSharedPreferences("pref_language", MODE_PRIVATE)
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so the value is visible before the localized context is built on the next line.
        prefs.edit()
            .putString("key_default_language", languageCode)
            .apply()

        // Apply locale
        val updatedBase = LocalizationUtility.getLocalizedContext(base)
        // Every later context and resource lookup in this class builds on this localized base.
        super.attachBaseContext(updatedBase)
    }

    /**
     * Handles an incoming call, SMS or WhatsApp event.
     *
     * @param event Event type
     * @param number Sender's number or name
     * @param message Message text
     */
    fun handleEvent(event: Int, number: String, message: String) {
        // Every branch reads appPrefs, and the announcing branches also read audioManager, so this
        // must not be called before onCreate has assigned both; an unknown event code matches no
        // branch and does nothing.
        Log.e(logTag, "$event, $number, $message")
        // Perform action based on event type
        when (event) {
            // incoming call
            3 -> {
                // The stored list setting is compared with localized resource strings to pick a
                // code; for example, a stored value equal to the all_calls text gives 11, and any
                // value matching neither string falls to 13.
                val listName: Int = when (appPrefs.getListLog()) {
                    getString(R.string.all_calls) -> {
                        11
                    }

                    getString(R.string.announcerList) -> {
                        12
                    }

                    else -> {
                        13
                    }
                }

                Log.e(logTag, listName.toString())

                // Only the spoken part depends on this setting; the flashlight check further down
                // runs for incoming calls either way.
                if (appPrefs.isCallerAnnouncer()) {
                    var callerName = number
                    val sb = StringBuilder()
                    // Clearing the message first means that any early exit from buildMessage
                    // leaves nothing from an earlier event to be spoken or repeated.
                    pendingMessage = ""

                    // leaving this block early leaves the message empty
                    run buildMessage@{
                        when (listName) {
                            11 -> {
                                // A saved contact is announced by name; an unknown caller keeps the
                                // raw incoming number.
                                callerName = lookupContactName(callerName)
                                Log.e(logTag, callerName)
                                // In silent or vibrate mode a message is built only when the
                                // matching announce-on setting is on; normal mode always builds
                                // one, and any other ringer value leaves the message empty.
                                when (audioManager.ringerMode) {
                                    AudioManager.RINGER_MODE_SILENT -> {
                                        if (appPrefs.isCallAnnounceOnSilentMode()) {
                                            // Both branches add the text before the caller; with
                                            // the caller-name setting off, the name is replaced by
                                            // the localized someone string, so the sentence never
                                            // contains the number.
                                            if (appPrefs.isCallAnnouncerCallerName()) {
                                                sb.append(appPrefs.getTextBeforeCaller())
                                            } else {
                                                sb.append(appPrefs.getTextBeforeCaller())
                                                callerName = getString(R.string.someone)

                                            }
                                        } else {
                                            return@buildMessage
                                        }
                                    }

                                    AudioManager.RINGER_MODE_VIBRATE -> {
                                        if (appPrefs.isCallAnnounceOnVibrateMode()) {
                                            if (appPrefs.isCallAnnouncerCallerName()) {
                                                sb.append(appPrefs.getTextBeforeCaller())
                                            } else {
                                                sb.append(appPrefs.getTextBeforeCaller())
                                                callerName = getString(R.string.someone)
                                            }
                                        } else {
                                            return@buildMessage
                                        }
                                    }

                                    AudioManager.RINGER_MODE_NORMAL -> {
                                        // getRingtone may return null, so the stop is made through
                                        // a safe call.
                                        val ringtone = RingtoneManager.getRingtone(applicationContext, null)
                                        ringtone?.stop()

                                        val audio = getSystemService(AUDIO_SERVICE) as AudioManager
                                        // The music stream volume is written back at its current
                                        // level, with FLAG_PLAY_SOUND passed as the flag.
                                        audio.setStreamVolume(
                                            AudioManager.STREAM_MUSIC, audio
                                                .getStreamVolume(AudioManager.STREAM_MUSIC), AudioManager.FLAG_PLAY_SOUND
                                        )

                                        if (appPrefs.isCallAnnouncerCallerName()) {
                                            sb.append(appPrefs.getTextBeforeCaller())
                                        } else {
                                            sb.append(appPrefs.getTextBeforeCaller())
                                            callerName = getString(R.string.someone)
                                        }
                                    }

                                    else -> return@buildMessage
                                }
                            }

                            12 -> {
                                // Under list 12 the contact lookup is not made, so when the caller
                                // name is announced, the spoken text holds the number exactly as
                                // it was passed in.
                                val contacts: ArrayList<Contact> =
                                    ContactsRepository.instance.contacts

                                var onAnnouncerList = false

                                // PhoneNumberUtils.compare matches numbers loosely, so the same
                                // number written with or without formatting characters still
                                // counts as a match.
                                for (contact in contacts) {
                                    // The incoming number is compared with each saved number.
                                    // An empty repository list always ends the block early.
                                    if (PhoneNumberUtils.compare(contact.contactNumber, callerName)) {
                                        onAnnouncerList = true
                                        break
                                    }
                                }

                                if (!onAnnouncerList) {
                                    return@buildMessage
                                }

                                // Past the list check, the ringer-mode rules are the same as under
                                // list 11.
                                when (audioManager.ringerMode) {
                                    AudioManager.RINGER_MODE_SILENT -> {
                                        if (appPrefs.isCallAnnounceOnSilentMode()) {
                                            if (appPrefs.isCallAnnouncerCallerName()) {
                                                sb.append(appPrefs.getTextBeforeCaller())
                                            } else {
                                                sb.append(appPrefs.getTextBeforeCaller())
                                                callerName = getString(R.string.someone)
                                            }
                                        } else {
                                            return@buildMessage
                                        }
                                    }

                                    AudioManager.RINGER_MODE_VIBRATE -> {
                                        if (appPrefs.isCallAnnounceOnVibrateMode()) {
                                            if (appPrefs.isCallAnnouncerCallerName()) {
                                                sb.append(appPrefs.getTextBeforeCaller())
                                            } else {
                                                sb.append(appPrefs.getTextBeforeCaller())
                                                callerName = getString(R.string.someone)
                                            }
                                        } else {
                                            return@buildMessage
                                        }
                                    }

                                    AudioManager.RINGER_MODE_NORMAL -> {
                                        if (appPrefs.isCallAnnouncerCallerName()) {
                                            sb.append(appPrefs.getTextBeforeCaller())
                                        } else {
                                            sb.append(appPrefs.getTextBeforeCaller())
                                            callerName = getString(R.string.someone)
                                        }
                                    }

                                    else -> return@buildMessage
                                }
                            }

                            13 -> {
                                // The lookup is called here for its side effect: it sets
                                // isKnownContact, which the next line reads, so removing this log
                                // line would leave a stale value from an earlier lookup.
                                Log.e(logTag, lookupContactName(callerName))
                                // Saved contacts get no message under list 13.
                                if (isKnownContact) {
                                    return@buildMessage
                                } else {
                                    when (audioManager.ringerMode) {
                                        AudioManager.RINGER_MODE_SILENT -> {
                                            if (appPrefs.isCallAnnounceOnSilentMode()) {
                                                if (appPrefs.isCallAnnouncerCallerName()) {
                                                    sb.append(appPrefs.getTextBeforeCaller())
                                                } else {
                                                    sb.append(appPrefs.getTextBeforeCaller())
                                                    callerName = getString(R.string.someone)
                                                }
                                            } else {
                                                return@buildMessage
                                            }
                                        }

                                        AudioManager.RINGER_MODE_VIBRATE -> {
                                            if (appPrefs.isCallAnnounceOnVibrateMode()) {
                                                if (appPrefs.isCallAnnouncerCallerName()) {
                                                    sb.append(appPrefs.getTextBeforeCaller())
                                                } else {
                                                    sb.append(appPrefs.getTextBeforeCaller())
                                                    callerName = getString(R.string.someone)
                                                }
                                            } else {
                                                return@buildMessage
                                            }
                                        }

                                        AudioManager.RINGER_MODE_NORMAL -> {
                                            if (appPrefs.isCallAnnouncerCallerName()) {
                                                sb.append(appPrefs.getTextBeforeCaller())
                                            } else {
                                                sb.append(appPrefs.getTextBeforeCaller())
                                                callerName = getString(R.string.someone)
                                            }
                                        }

                                        else -> return@buildMessage
                                    }
                                }
                            }

                            else -> return@buildMessage
                        }

                        // The message is the text before, then the caller, then the text after;
                        // for example, "Call from " with an unknown number 5551234 and the
                        // caller-name setting on gives "Call from 5551234" followed by the text
                        // after.
                        sb.append(callerName)
                        sb.append(appPrefs.getTextAfterCaller())

                        // pendingMessage gets a non-empty value only when control reaches this
                        // line.
                        pendingMessage = sb.toString()
                    }

                    // This step runs whether or not buildMessage was left early, but only when the
                    // caller announcer is on.
                    if (appPrefs.prefs.getBoolean("ReduceRingVolume", false)) {
                        val audio = getSystemService(Context.AUDIO_SERVICE) as AudioManager
                        val deviceVolume = audio.getStreamVolume(AudioManager.STREAM_MUSIC)
                        Log.e(logTag, "DeviceVolume: $deviceVolume")
                        // Integer division halves volumes above 7, so a music volume of 11 becomes
                        // 5 and 8 becomes 4; at 7 or below nothing changes.
                        if (deviceVolume > 7) {
                            val newVolume = deviceVolume / 2
                            audio.setStreamVolume(
                                AudioManager.STREAM_MUSIC,
                                newVolume, AudioManager.FLAG_PLAY_SOUND
                            )
                            Log.e(logTag, "NewVolume: $newVolume")
                        }
                    }

                    // This runs even when buildMessage was left early; the message is then empty.
                    repeatCount = appPrefs.getAnnouncerRepetitionTime()
                    speak(pendingMessage)
                } else {
                    Log.e(logTag, getString(R.string.caller_announcer_disabled))
                }

                // Both the general flashlight setting and the stored FlashForIncomingCalls flag
                // must be true.
                if (appPrefs.isFlashlightAlerts() && appPrefs.prefs.getBoolean("FlashForIncomingCalls", false)) {
                    if (screenOff) {
                        turnOnTorch()
                        blinkFlashlight()
                    } else {
                        // With the screen on, the torch runs only when
                        // isBlinkFlashlightWhileUsing() is false; with the screen off it runs
                        // whatever that setting is.
                        if (!appPrefs.isBlinkFlashlightWhileUsing()) {
                            turnOnTorch()
                            blinkFlashlight()
                        }
                    }
                }

            }

            // SMS
            4 -> {

                Log.e(logTag, number + message)

                // For this event the flash runs before the announcement is built, so it happens
                // even when the SMS announcer is off.
                if (appPrefs.isFlashlightAlerts() && appPrefs.isFlashForNotifications()) {
                    Log.e(logTag, "device state $screenOff")

                    if (screenOff) {
                        turnOnTorch()
                        blinkFlashlight()
                    } else {
                        if (!appPrefs.isBlinkFlashlightWhileUsing()) {
                            turnOnTorch()
                            blinkFlashlight()
                        }
                    }
                }

                if (appPrefs.isSMSAnnouncer()) {
                    pendingMessage = ""
                    when (audioManager.ringerMode) {
                        AudioManager.RINGER_MODE_SILENT -> {
                            // With this setting off, the message stays empty. Ringer modes not
                            // listed here behave the same way.
                            if (appPrefs.prefs.getBoolean("SMSOnSilentMode", false)) {
                                // The two settings pick one of four forms; for example, text
                                // before "Message from ", text after " says " and message "hi"
                                // give "Message from " plus the number plus " says hi" when both
                                // are on, just " says hi" when only the message is on, and the
                                // new-message string when both are off.
                                pendingMessage = if (appPrefs.isSMSSenderName() && appPrefs.isSMSMessage()) {
                                    appPrefs.getTextBeforeSMS() + number + appPrefs.getTextAfterSMS() + message
                                } else if (!appPrefs.isSMSSenderName() && appPrefs.isSMSMessage()) {
                                    appPrefs.getTextAfterSMS() + message
                                } else if (appPrefs.isSMSSenderName() && !appPrefs.isSMSMessage()) {
                                    appPrefs.getTextBeforeSMS() + number
                                } else {
                                    getString(R.string.you_have_new_message)
                                }
                            }
                        }

                        AudioManager.RINGER_MODE_VIBRATE -> {
                            if (appPrefs.prefs.getBoolean("SMSOnVibrateMode", false)) {
                                pendingMessage = if (appPrefs.isSMSSenderName() && appPrefs.isSMSMessage()) {
                                    appPrefs.getTextBeforeSMS() + number + appPrefs.getTextAfterSMS() + message
                                } else if (!appPrefs.isSMSSenderName() && appPrefs.isSMSMessage()) {
                                    appPrefs.getTextAfterSMS() + message
                                } else if (appPrefs.isSMSSenderName() && !appPrefs.isSMSMessage()) {
                                    appPrefs.getTextBeforeSMS() + number
                                } else {
                                    getString(R.string.you_have_new_message)
                                }
                            }
                        }

                        // Normal ringer mode builds a message without checking the silent or
                        // vibrate flags.
                        AudioManager.RINGER_MODE_NORMAL -> {
                            pendingMessage = if (appPrefs.isSMSSenderName() && appPrefs.isSMSMessage()) {
                                appPrefs.getTextBeforeSMS() + number + appPrefs.getTextAfterSMS() + message
                            } else if (!appPrefs.isSMSSenderName() && appPrefs.isSMSMessage()) {
                                appPrefs.getTextAfterSMS() + message
                            } else if (appPrefs.isSMSSenderName() && !appPrefs.isSMSMessage()) {
                                appPrefs.getTextBeforeSMS() + number
                            } else {
                                getString(R.string.you_have_new_message)
                            }
                        }
                    }
                    // The SMS repetition setting decides how many utterance starts the listener
                    // counts before it stops the engine.
                    repeatCount = appPrefs.getSMSRepetitionTime()
                    speak(pendingMessage)
                } else {
                    Log.e(logTag, getString(R.string.sms_announcer_disabled))
                }
            }

            // WhatsApp call
            5 -> {

                // Event 5 uses the notification flash setting, not the incoming-call flash flag
                // used for event 3.
                if (appPrefs.isFlashlightAlerts() && appPrefs.isFlashForNotifications()) {
                    if (screenOff) {
                        turnOnTorch()
                        blinkFlashlight()
                    } else {
                        if (!appPrefs.isBlinkFlashlightWhileUsing()) {
                            turnOnTorch()
                            blinkFlashlight()
                        }
                    }
                }

                if (appPrefs.isWhatsappAnnouncer()) {
                    pendingMessage = ""
                    // When the caller-name setting is on, the number is appended directly after
                    // the with-name string.
                    when (audioManager.ringerMode) {
                        AudioManager.RINGER_MODE_SILENT -> {
                            if (appPrefs.isWhatsappSilentMode()) {
                                if (!appPrefs.isWhatsappCallerName()) {
                                    pendingMessage = getString(R.string.whatsapp_call_without_name)
                                } else {
                                    pendingMessage =
                                        getString(R.string.whatsapp_call_with_name) + number
                                }
                            }
                        }

                        AudioManager.RINGER_MODE_VIBRATE -> {
                            if (appPrefs.isWhatsappVibrateNode()) {
                                if (!appPrefs.isWhatsappCallerName()) {
                                    pendingMessage = getString(R.string.whatsapp_call_without_name)
                                } else {
                                    pendingMessage =
                                        getString(R.string.whatsapp_call_with_name) + number
                                }
                            }
                        }

                        // In normal mode the announcement is built whatever the silent and vibrate
                        // settings are, after the same ringtone stop used for ordinary calls.
                        AudioManager.RINGER_MODE_NORMAL -> {
                            val ringtone = RingtoneManager.getRingtone(applicationContext, null)
                            ringtone?.stop()
                            if (!appPrefs.isWhatsappCallerName()) {
                                pendingMessage = getString(R.string.whatsapp_call_without_name)
                            } else {
                                pendingMessage =
                                    getString(R.string.whatsapp_call_with_name) + number
                            }
                        }
                    }

                    // This event ignores the repetition setting and always counts two utterance
                    // starts.
                    repeatCount = 2
                    speak(pendingMessage)
                } else {
                    Log.e(logTag, getString(R.string.whatsapp_announcer_disabled))
                }
            }

            // WhatsApp message
            6 -> {
                if (appPrefs.isFlashlightAlerts() && appPrefs.isFlashForNotifications()) {
                    if (screenOff) {
                        Log.e(logTag, "Device Sleep")
                        turnOnTorch()
                        blinkFlashlight()
                    } else {
                        Log.e(logTag, "Device Active")
                        if (!appPrefs.isBlinkFlashlightWhileUsing()) {
                            turnOnTorch()
                            blinkFlashlight()
                        }
                    }
                }

                if (appPrefs.isWhatsappAnnouncer()) {
                    // Both the announcer setting and the stored WhatsappNotification flag must be
                    // on; otherwise only a log line is written.
                    if (appPrefs.prefs.getBoolean("WhatsappNotification", false)) {
                        // When the sender is "You" the method returns here; the flash above has
                        // already run, and pendingMessage and repeatCount keep their earlier
                        // values.
                        if (number == "You") {
                            return
                        }
                        pendingMessage = ""
                        // The spoken text is always the fixed without-name string; neither the
                        // sender nor the message text is used.
                        when (audioManager.ringerMode) {
                            AudioManager.RINGER_MODE_SILENT -> {
                                if (appPrefs.isWhatsappSilentMode()) {
                                    pendingMessage = getString(R.string.whatsapp_msg_without_name)
                                }
                            }

                            AudioManager.RINGER_MODE_VIBRATE -> {
                                if (appPrefs.isWhatsappVibrateNode()) {
                                    pendingMessage = getString(R.string.whatsapp_msg_without_name)
                                }
                            }

                            AudioManager.RINGER_MODE_NORMAL -> {
                                pendingMessage = getString(R.string.whatsapp_msg_without_name)
                            }
                        }

                        repeatCount = 2
                        speak(pendingMessage)

                    } else {
                        Log.e(logTag, getString(R.string.whatsapp_announcer_disabled))
                    }
                } else {
                    Log.e(logTag, getString(R.string.whatsapp_announcer_disabled))
                }
            }

            // flash-only event, only while the screen is off
            20 -> {
                // Both conditions must hold: the screen is off and the blink-while-using setting
                // is false.
                if (screenOff && !appPrefs.isBlinkFlashlightWhileUsing()) {
                    turnOnTorch()
                    blinkFlashlight()
                }
            }
        }
    }

    /**
     * The order matters: instance and appPrefs must exist before receivers or listeners registered
     * below can call back into this class.
     */
    override fun onCreate() {
        super.onCreate()
        // Set before anything else, so code that reaches the application through the companion
        // sees this object.
        instance = this

        appPrefs = AppPreferences(this)
        appOpenAdHandler = AppOpenAdHandler(this)
        // This default is overwritten by the theme choice near the end of onCreate.
        setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        if (ContextCompat.checkSelfPermission(
                this,
                phoneStatePermission
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // Without the permission no call-state listener is registered, so the engine is not
            // stopped when a call is answered or ends.
            listenForCalls()
        }

        // Register BroadcastReceiver
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(NotificationReceiver(this), IntentFilter("Msg"));

        // Assigned after the local receiver is registered, so handleEvent needs this lateinit
        // field set before it can announce anything.
        audioManager = getSystemService(AUDIO_SERVICE) as AudioManager

        // A process runs one Application, but a test host makes a new one per test: a Koin
        // started earlier is stopped first.
        stopKoin()
        startKoin {
            androidContext(this@FlashAnnouncer)
            modules(listOf(appModule, viewModelModule))
        }
        ContactsRepository.instance.follow()

        // When isDarkMode() is true, night mode is forced on and stored in preferences; otherwise
        // the stored theme choice decides between night and day mode.
        if (isDarkMode()) {
            setDefaultNightMode(MODE_NIGHT_YES)
            appPrefs.setDarkTheme(true)
        } else {
            if (appPrefs.isDarkTheme()) {
                setDefaultNightMode(MODE_NIGHT_YES)
            } else {
                setDefaultNightMode(MODE_NIGHT_NO)
            }
        }

        // Screen state receiver registration
        val filter = IntentFilter(Intent.ACTION_SCREEN_ON).apply {
            addAction(Intent.ACTION_SCREEN_OFF)
        }

        // Screen on and off broadcasts reach only receivers registered in code, which is why this
        // receiver is registered at runtime and not declared in the manifest.
        registerReceiver(screenStateReceiver, filter)
    }

    // BroadcastReceiver (runtime)
    val screenStateReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        // Intents with any other action leave screenOff unchanged.
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action.equals(Intent.ACTION_SCREEN_OFF)) {
                screenOff = true
                Log.d(logTag, "off : " + Intent.ACTION_SCREEN_OFF);
            } else if (intent.action.equals(Intent.ACTION_SCREEN_ON)) {
                screenOff = false
                Log.d(logTag, "on : " + Intent.ACTION_SCREEN_ON);
            }
        }
    }

    /**
     * Finds the display name for a number through the contacts PhoneLookup filter URI and records
     * in isKnownContact whether a saved contact matched. When nothing matches, it returns the
     * input unchanged.
     */
    @SuppressLint("Range")
    fun lookupContactName(number: String): String {
        // The map holds at most one entry, because only the first cursor row is read.
        val contactsMap = HashMap<String, String>()
        var phoneNumber = ""

        // Look up the number using PhoneLookup.CONTENT_FILTER_URI
        val uri = Uri.withAppendedPath(
            PhoneLookup.CONTENT_FILTER_URI,
            Uri.encode(number)
        )

        // Without READ_CONTACTS the lookup finds no row.
        val cursor = try { contentResolver?.query(
            uri, null, null, null,
            null
        ) } catch (e: SecurityException) { null }

        // use closes the cursor when the block ends, even on an exception; a null cursor skips the
        // block, so the lookup counts as a miss.
        cursor?.use {
            if (it.moveToNext()) {
                val phoneNumberIdx = it.getColumnIndex(PhoneLookup.NUMBER)
                val contactNameIdx = it.getColumnIndex(Phone.DISPLAY_NAME)

                // A missing column or a null value becomes an empty string, which keeps the entry
                // out of the map.
                phoneNumber =
                    if (phoneNumberIdx != -1) it.getString(phoneNumberIdx) ?: "" else ""
                val contactName =
                    if (contactNameIdx != -1) it.getString(contactNameIdx) else null

                // A row is recorded only when both its number and its name are non-empty, so a
                // contact saved without a name counts as unknown.
                if (phoneNumber.isNotEmpty() && contactName != null && contactName.isNotEmpty()) {
                    contactsMap[phoneNumber] = contactName
                }
            }
        }

        // For example, a number that matches a saved contact with a display name returns that name
        // and sets isKnownContact to true; a miss leaves the map empty, returns the number as
        // passed in and sets the flag to false.
        val name = contactsMap[phoneNumber]

        isKnownContact = contactsMap.containsKey(phoneNumber)
        Log.e(logTag, if (isKnownContact) "saved number" else "unknown number")
        return name ?: number
    }

    /**
     * Called by handleEvent for each announcement and by the utterance listener for each
     * repetition.
     */
    fun speak(text: String) {
        Log.e(logTag, "tts - $text")
        // Each call builds a new engine and replaces the shared reference. The previous instance
        // is shut down once its utterance is done.
        previousTts = tts
        // The engine initializes asynchronously and reports to the listener given here, which
        // receives this application and the text.
        tts = TextToSpeech(
            this, TtsInitListener(this, text)
        )
    }

    companion object {
        /**
         * Kept in the companion so that CallStateListener, which holds no reference to the
         * application, can stop the current engine.
         */
        var tts: TextToSpeech? = null

        /**
         * The running application, for the receivers that Android creates by itself.
         */
        lateinit var instance: FlashAnnouncer
    }

    /**
     * Counts the starts of utterances with the id "ok" against repeatCount. Below the count it
     * speaks pendingMessage again through a new engine; at the count it stops and shuts down the
     * current engine. Utterances with other ids are only logged.
     */
    var utteranceListener: UtteranceProgressListener = object : UtteranceProgressListener() {
        override fun onStart(utteranceId: String) {
            if (utteranceId == "ok") {
                Log.e(logTag, "onUtteranceCompleted")
                utteranceCount++
                if (utteranceCount == repeatCount) {
                    // With a single repetition the stop is delayed by 2000 ms on the main looper,
                    // so the only utterance can play; with more repetitions the engine is stopped
                    // at once, and the counter is reset in both cases.
                    if (repeatCount == 1) {
                        val handler = Handler(Looper.getMainLooper())
                        handler.postDelayed(Runnable {
                            tts?.stop()
                            tts?.shutdown()
                            utteranceCount = 0
                        }, 2000)
                    } else {
                        tts?.stop()
                        tts?.shutdown()
                        utteranceCount = 0
                    }
                } else {
                    // Speaking again replaces tts with a new engine and keeps the current one in
                    // previousTts until onDone shuts it down.
                    speak(pendingMessage)
                }
            }
            Log.e(logTag, "onStart ( utteranceId :$utteranceId ) ")
        }

        override fun onDone(utteranceId: String) {
            // The safe call makes this do nothing when no engine has been replaced yet.
            previousTts?.shutdown()
            Log.e(logTag, "onDone ( utteranceId :$utteranceId ) ")
        }

        // Errors are only logged; counting and repeating happen only in onStart.
        override fun onError(utteranceId: String) {
            Log.e(logTag, "onError ( utteranceId :$utteranceId ) ")
        }
    }

    // WorkManager (the fake call's CallerWorker) starts on first use with this configuration.
    override fun getWorkManagerConfiguration(): androidx.work.Configuration =
        androidx.work.Configuration.Builder().build()

    /**
     * Every caller that asks for the application context gets the localized one, so strings it
     * loads follow the fixed English setting.
     */
    override fun getApplicationContext(): Context {
        val context = super.getApplicationContext()
        return LocalizationUtility.getLocalizedContext(context)
    }

    /**
     * The superclass resources are wrapped with baseContext, which attachBaseContext has already
     * localized.
     */
    override fun getResources(): Resources {
        val context = baseContext
        val res = super.getResources()
        return LocalizationUtility.getLocalizedResources(context, res)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        LocalizationUtility.getLocalizedContext(this)
    }

    /**
     * Each call registers a new listener instance with TelephonyManager; onCreate calls it once,
     * and only when the permission is granted.
     */
    fun listenForCalls() {
        val telephonyManager = getSystemService(TELEPHONY_SERVICE) as TelephonyManager
        telephonyManager.listen(CallStateListener(this), PhoneStateListener.LISTEN_CALL_STATE)
    }

    /**
     * The context argument is not stored; the listener works only through the companion tts.
     */
    class CallStateListener(context: Context) : PhoneStateListener() {
        override fun onCallStateChanged(callState: Int, incomingNumber: String?) {
            super.onCallStateChanged(callState, incomingNumber)

            when (callState) {
                // A ringing call is only logged here.
                TelephonyManager.CALL_STATE_RINGING -> {
                    Log.d("CallStateListener", "Incoming call: $incomingNumber")
                }

                TelephonyManager.CALL_STATE_OFFHOOK -> {
                    Log.d("CallStateListener", "Call started: $incomingNumber")
                    // Stops any announcement in progress once a call is answered or placed.
                    tts?.stop()
                }

                TelephonyManager.CALL_STATE_IDLE -> {
                    Log.d("CallStateListener", "Call ended")
                    // When the call ends, speech is stopped again, so nothing keeps playing after
                    // the call.
                    tts?.stop()
                }
            }
        }
    }


}
