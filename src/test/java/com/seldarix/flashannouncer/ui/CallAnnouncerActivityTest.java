/*
 * Clicks the call announcer screen's switches and cards, then reads the results back from the
 * app's preferences file, which other tests read through prefs(). tap waits past the click guard,
 * clicks, and returns the fragment added under the "DialogFragment" tag. ok clicks a dialog button
 * and drains the main looper, so the stored value and the screen's label are updated before the
 * assertions run. The switch test grants notification listener access and the contacts permission
 * before it clicks anything.
 */
package com.seldarix.flashannouncer.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.dialog.RadioOptionsDialog;
import app.dialog.TextInputDialog;
import app.dialog.TimeDelayDialog;
import databinding.ActivityCallAnnouncerBinding;

import java.util.concurrent.TimeUnit;

import testsupport.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Job 7: the call announcer screen's switches and its delay, repeat and text dialogs. */
public class CallAnnouncerActivityTest extends AppTest {

    /**
     * Mode 0 is MODE_PRIVATE. Robolectric builds a fresh application for each test, so each test
     * starts with an empty file, which the contains checks below rely on.
     */
    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("com.seldarix.flashannouncer", 0);
    }

    /** Waits out the app's click guard (one click per 1.5 s), taps, and returns the dialog that opened. */
    static <T> T tap(FragmentManager manager, View card) {
        // Advancing the looper clock 2 seconds, more than the 1.5 s guard, lets several taps
        // within one test each register.
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        card.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Unchecked cast: the caller's assignment fixes T, so asking for the wrong dialog type
        // fails with a ClassCastException at the call site.
        return (T) manager.findFragmentByTag("DialogFragment");
    }

    static void ok(View button) {
        button.performClick();
        // Idling runs the dialog's dismissal and any posted label update before the caller
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void grantNotificationAccess() {
        // The value is a component name, package slash service class, which is the form the
        // enabled notification listeners setting holds.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), "enabled_notification_listeners",
                RuntimeEnvironment.getApplication().getPackageName() + "/com.seldarix.flashannouncer.service.NotificationService");
    }

    private CallAnnouncerActivity open() {
        return Robolectric.buildActivity(CallAnnouncerActivity.class).setup().get();
    }

    @Test
    public void switchesStoreTheirKeysShowOnReopenAndMasterOffClearsThem() {
        grantNotificationAccess();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_CONTACTS");
        ActivityCallAnnouncerBinding b = open().getBinding();
        // A dependent switch clicked before the master switch is on must stay unchecked.
        b.switchSilentModeCaller.performClick();
        assertFalse("refused while the announcer is off", b.switchSilentModeCaller.isChecked());
        // switches and keys are parallel arrays, so the click at index i must set key i to true.
        // The master switch comes first so that the others are accepted.
        View[] switches = {b.switchCallerAnnouncerCall, b.switchAnnounceNameCaller, b.switchSilentModeCaller, b.switchVibrateModeCaller, b.switchReduceRingVolume};
        String[] keys = {"CallerAnnouncer", "CallAnnouncerCallerName", "CallAnnounceOnSilentMode", "CallAnnounceOnVibrateMode", "ReduceRingVolume"};
        for (int i = 0; i < keys.length; i++) {
            switches[i].performClick();
            assertTrue(keys[i], prefs().getBoolean(keys[i], false));
        }

        // A new activity instance has only the stored preferences to go on, so this shows the
        // values persist.
        b = open().getBinding();
        assertTrue(b.switchReduceRingVolume.isChecked());
        assertEquals("Enabled", b.tvVibrateNodeCaller.getText().toString());
        // Turning the master switch off must clear every key, its own included. Reading with a
        // default of true means each key has to be stored as false, not merely absent.
        b.switchCallerAnnouncerCall.performClick();
        for (String key : keys) {
            assertFalse(key, prefs().getBoolean(key, true));
        }
        assertEquals("Disabled", b.tvSilentModeCaller.getText().toString());
    }

    @Test
    public void delayAndRepeatDialogsStoreTheChoice() {
        CallAnnouncerActivity activity = open();
        TimeDelayDialog delay = tap(activity.getSupportFragmentManager(), activity.getBinding().cvCallDelay);
        // The seek bar's progress is stored directly as seconds: progress 3 stores 3 and shows "3
        // Seconds".
        delay.getBinding().seekBar.setProgress(3);
        ok(delay.getBinding().okayBtn);
        assertEquals(3, prefs().getInt("InitialCallTimeDelay", -1));
        assertEquals("3 Seconds", activity.getBinding().tvDelayTimeCaller.getText().toString());

        RadioOptionsDialog repeat = tap(activity.getSupportFragmentManager(), activity.getBinding().cvRepeatTime);
        // Nothing is stored yet, so the dialog opens with 4 checked. Picking radio2 then stores 2
        // and shows "2 Times".
        assertTrue("the stored 4 is checked", repeat.getBinding().radio4.isChecked());
        repeat.getBinding().radio2.performClick();
        ok(repeat.getBinding().okayBtn);
        assertEquals(2, prefs().getInt("AnnouncerRepetitionTime", -1));
        assertEquals("2 Times", activity.getBinding().tvRepeatTimeCaller.getText().toString());
    }

    @Test
    public void textDialogsKeepTheOldTextWhenEmptyAndStoreANewOne() {
        CallAnnouncerActivity activity = open();
        ActivityCallAnnouncerBinding b = activity.getBinding();
        TextInputDialog before = tap(activity.getSupportFragmentManager(), b.cvBeforeCaller);
        // Whitespace-only input counts as empty: the dialog stays added, nothing is stored and the
        // label keeps its default text.
        before.getBinding().editText.setText("  ");
        ok(before.getBinding().okayBtn);
        assertTrue("stays open", before.isAdded());
        assertFalse(prefs().contains("TextBeforeCaller"));
        assertEquals("Hi Alex ", b.txtBeforeCaller.getText().toString());
        // The same dialog instance, still open, then accepts non-blank text, which is stored under
        // TextBeforeCaller and shown on the card.
        before.getBinding().editText.setText("Hello");
        ok(before.getBinding().okayBtn);
        assertEquals("Hello", prefs().getString("TextBeforeCaller", null));
        assertEquals("Hello", b.txtBeforeCaller.getText().toString());

        TextInputDialog after = tap(activity.getSupportFragmentManager(), b.cvAfterCaller);
        after.getBinding().editText.setText("rings");
        ok(after.getBinding().okayBtn);
        assertEquals("rings", prefs().getString("TextAfterCaller", null));
        assertEquals("rings", b.txtAfterCaller.getText().toString());
    }
}
