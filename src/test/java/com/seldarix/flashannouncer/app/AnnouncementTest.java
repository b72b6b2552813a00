/*
 * Delivers calls and notifications the way Android does, by phone-state broadcasts and by posting
 * to NotificationService, then checks what the app's TextToSpeech engine spoke and what the torch
 * did. Each event builds an engine reached through FlashAnnouncer.Companion.getTts, and spoken()
 * finishes its init by hand so queued text gets spoken. The application's AppPreferences choose
 * which events speak and with what text. Contact lookups come from a fake cursor, and the camera
 * is Robolectric's shadow. The main looper is idled after each event so posted work has run before
 * any check.
 */
package com.seldarix.flashannouncer.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.hardware.camera2.CameraManager;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Looper;
import android.os.Process;
import android.provider.ContactsContract.PhoneLookup;
import android.service.notification.StatusBarNotification;
import android.speech.tts.TextToSpeech;
import android.telephony.TelephonyManager;

import app.listeners.BlinkFlashlightCoroutineKt;

import appsettings.AppPreferences;

import com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R;
import com.seldarix.flashannouncer.service.NotificationService;
import com.seldarix.flashannouncer.ui.AnnouncerListSecond;

import java.util.concurrent.TimeUnit;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import repository.ContactsRepository;

import testsupport.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowCameraCharacteristics;

/** Jobs 16-20: calls, SMS and WhatsApp notifications arrive as Android delivers them and are spoken; the torch blinks. */
public class AnnouncementTest extends AppTest {

    private final FlashAnnouncer app = (FlashAnnouncer) RuntimeEnvironment.getApplication();
    private final AppPreferences prefs = app.appPrefs;

    private void ring(String number) {
        // An ACTION_PHONE_STATE_CHANGED broadcast in the ringing state, carrying the caller's
        // number, is what the platform sends for an incoming call.
        app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING)
                .putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, number));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void post(String pkg, String category, String title, String text) {
        Notification n = new Notification.Builder(app, "c").setCategory(category)
                .setContentTitle(title).setContentText(text).build();
        // A service is set up for each post and onNotificationPosted is called on it directly, as
        // the system would call a bound listener.
        Robolectric.setupService(NotificationService.class).onNotificationPosted(new StatusBarNotification(
                pkg, pkg, 1, null, 0, 0, 0, n, Process.myUserHandle(), 0L));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The engine that the last event built reports ready; returns what it spoke, null if no engine was built. */
    private String spoken() {
        TextToSpeech tts = FlashAnnouncer.Companion.getTts();
        if (tts == null) {
            return null;
        }
        // Robolectric's engine never calls onInit by itself; calling it with SUCCESS lets the app
        // speak what it queued, and the tests read an empty result as nothing spoken.
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        return shadowOf(tts).getLastSpokenText();
    }

    /** The contacts lookup finds the number saved under the name. */
    private void savedContact(String number, String name) {
        // Only a query on this number's PhoneLookup filter URI is given this cursor.
        shadowOf(app.getContentResolver()).setCursor(
                Uri.withAppendedPath(PhoneLookup.CONTENT_FILTER_URI, number), new BaseCursor() {
                    private boolean read;

                    @Override
                    public boolean moveToNext() {
                        // Yields exactly one row: the first call sets read and returns true, and
                        // every later call returns false.
                        return !read && (read = true);
                    }

                    @Override
                    public int getColumnIndex(String column) {
                        // Column 0 holds the number and column 1 the display name; any other
                        // column is reported missing as -1.
                        return column.equals(PhoneLookup.NUMBER) ? 0 : column.equals(PhoneLookup.DISPLAY_NAME) ? 1 : -1;
                    }

                    @Override
                    public String getString(int column) {
                        return column == 0 ? number : name;
                    }

                    @Override
                    public void close() {
                    }
                });
    }

    private void callerAnnouncer(boolean callerName) {
        prefs.setCallerAnnouncer(true);
        prefs.setCallAnnouncerCallerName(callerName);
        // The before and after texts are written straight through the editor under their
        // preference keys.
        prefs.editor.putString("TextBeforeCaller", "Call from ").putString("TextAfterCaller", " is calling").commit();
    }

    @Test
    public void ringingCallFromUnknownNumberIsAnnounced() {
        callerAnnouncer(true);
        ring("5551234");
        assertEquals("Call from 5551234 is calling", spoken());

        prefs.setCallAnnouncerCallerName(false);
        ring("5551234");
        // With caller name on, an unknown number is spoken as its digits between the two texts;
        // with it off, the someone string replaces the digits.
        assertEquals("Call from " + app.getString(R.string.someone) + " is calling", spoken());
    }

    @Test
    public void savedContactUnderUnknownNumbersOnlyIsNotAnnouncedAnew() {
        callerAnnouncer(true);
        prefs.setListLog(app.getString(R.string.unknown_numbers));
        ring("5550000");
        assertEquals("Call from 5550000 is calling", spoken());

        // In the unknown-numbers mode a number with no contact is announced, while a saved contact
        // rings with an engine built but nothing spoken.
        savedContact("5551234", "Ann");
        ring("5551234");
        assertEquals("", spoken());
    }

    @Test
    public void savedContactUnderAllCallsIsAnnouncedByName() {
        callerAnnouncer(true);
        prefs.setListLog(app.getString(R.string.all_calls));
        savedContact("5551234", "Ann");
        ring("5551234");
        assertEquals("Call from Ann is calling", spoken());
    }

    @Test
    public void eachEventRepeatsByItsOwnCountAndSpentEnginesAreShutDown() {
        callerAnnouncer(true);
        prefs.setAnnouncerRepetitionTime(3);
        ring("5551234");
        // A single start and done of the utterance is enough for this engine to be shut down.
        TextToSpeech first = FlashAnnouncer.Companion.getTts();
        app.getUtteranceListener().onStart("ok");
        app.getUtteranceListener().onDone("ok");
        assertTrue(shadowOf(first).isShutdown());

        // A call spoken once rings while the one before still repeats.
        prefs.setAnnouncerRepetitionTime(1);
        ring("5551234");
        TextToSpeech tts = FlashAnnouncer.Companion.getTts();
        app.getUtteranceListener().onStart("ok");
        // The newer call's engine must still be the current one after its utterance starts, even
        // though the earlier call is still repeating.
        assertSame(tts, FlashAnnouncer.Companion.getTts());
    }

    @Test
    public void unlistedCallerAfterListedCallerSpeaksNothingOfIt() throws Exception {
        callerAnnouncer(true);
        prefs.setListLog(app.getString(R.string.announcerList));
        AnnouncerListSecond screen = Robolectric.buildActivity(AnnouncerListSecond.class).setup().get();
        // await holds the test until the screen has loaded its contacts, and then until the
        // repository holds the added one, because both finish asynchronously.
        await(() -> screen.contacts != null);
        screen.addContact("Priya", "0412 555 019");
        await(() -> !ContactsRepository.instance.contacts.isEmpty());
        ring("0412555019");
        // The contact was saved with spaces in its number, yet the ringing digits match it and are
        // announced.
        assertEquals("Call from 0412555019 is calling", spoken());
        ring("0299887766");
        // The unlisted caller that follows speaks nothing, so the previous call's text is not
        // repeated.
        assertEquals("", spoken());
    }

    @Test
    public void announcerOffOrSilentModeOffSpeaksNothingNew() {
        ring("5551234");
        // With the announcer off no engine is built at all, hence null rather than empty.
        assertNull(spoken());

        callerAnnouncer(true);
        ((AudioManager) app.getSystemService(Context.AUDIO_SERVICE)).setRingerMode(AudioManager.RINGER_MODE_SILENT);
        // Silent ringer mode with the call silent setting left off builds an engine but speaks
        // nothing.
        ring("5551234");
        assertEquals("", spoken());
    }

    @Test
    public void smsNotificationIsSpokenBySmsSwitches() {
        prefs.editor.putString("SMSPackageName", "com.example.sms").commit();
        prefs.setSMSAnnouncer(true);
        prefs.setSMSSenderName(true);
        prefs.setSMSMessage(true);
        post("com.example.sms", null, "Ann", "see you at six");
        // With sender name and message on, the text is the before text, the title, the after text,
        // then the message body.
        assertEquals(prefs.getTextBeforeSMS() + "Ann" + prefs.getTextAfterSMS() + "see you at six", spoken());

        prefs.setSMSSenderName(false);
        post("com.example.sms", null, "Ann", "see you at six");
        // Turning sender name off drops both the before text and the title.
        assertEquals(prefs.getTextAfterSMS() + "see you at six", spoken());

        // On a silent phone with its silent setting off, the SMS before is not spoken again.
        ((AudioManager) app.getSystemService(Context.AUDIO_SERVICE)).setRingerMode(AudioManager.RINGER_MODE_SILENT);
        post("com.example.sms", null, "Omar", "running late");
        assertEquals("", spoken());
    }

    @Test
    public void whatsappCallAndMessageAreSpoken() {
        prefs.setWhatsappAnnouncer(true);
        prefs.setWhatsappCallerName(true);
        prefs.setWhatsappNotification(true);
        post("com.whatsapp", Notification.CATEGORY_CALL, "Bob", "Incoming voice call");
        assertEquals(app.getString(R.string.whatsapp_call_with_name) + "Bob", spoken());

        post("com.whatsapp", Notification.CATEGORY_MESSAGE, "Bob", "hi");
        // A call-category post speaks the with-name call string followed by the title, while a
        // message-category post speaks the fixed no-name message string even with caller name on.
        assertEquals(app.getString(R.string.whatsapp_msg_without_name), spoken());
    }

    @Test
    public void torchBlinksWhenFlashSettingsAreOn() {
        CameraManager camera = (CameraManager) app.getSystemService(Context.CAMERA_SERVICE);
        shadowOf(camera).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        prefs.setFlashlightAlerts(true);
        prefs.setFlashForIncomingCalls(true);
        ring("5551234");
        // A ring turns the torch on at once, and it is off again within two seconds of looper
        // time.
        assertTrue(shadowOf(camera).getTorchMode("0"));
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        assertFalse(shadowOf(camera).getTorchMode("0"));

        // Other apps' notifications only blink while the screen is off.
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        post("com.example.mail", null, "Mail", "news");
        assertTrue(shadowOf(camera).getTorchMode("0"));

        // A blink pattern holds each state for a step.
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        // blinkFlashlightCoroutine is a suspend function, so Java launches it on the main
        // dispatcher and passes the continuation last; with this pattern the torch is on after 100
        // ms and off after 200 ms.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, (scope, next) -> BlinkFlashlightCoroutineKt.blinkFlashlightCoroutine("01", camera, next));
        shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
        assertTrue(shadowOf(camera).getTorchMode("0"));
        shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
        assertFalse(shadowOf(camera).getTorchMode("0"));
    }

    @Test
    public void answeringCallStopsSpeech() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // The permission is granted first because listenForCalls registers for call state, which
        // the platform guards with READ_PHONE_STATE.
        app.listenForCalls();
        callerAnnouncer(true);
        ring("5551234");
        spoken();
        // Moving the telephony shadow to OFFHOOK reports an answered call, which must stop the
        // engine that was speaking.
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE))
                .setCallState(TelephonyManager.CALL_STATE_OFFHOOK, "5551234");
        assertTrue(shadowOf(FlashAnnouncer.Companion.getTts()).isStopped());
    }
}
