/*
 * Opens AnnouncerActivity and checks its three pager pages, each reached by its tab: SMS
 * announcer, text ringtone and announcer list. It also checks the ringtone picker and the storage
 * permission dialog. page() builds the activity once per test and finds a page by the tag made of
 * f plus its position, which ViewPager2's FragmentStateAdapter gives its fragments. The
 * preferences and the tap and ok dialog helpers come from CallAnnouncerActivityTest. Speech is
 * driven by completing the engine's init and progress callbacks by hand.
 */
package com.seldarix.flashannouncer.ui;

import static com.seldarix.flashannouncer.ui.CallAnnouncerActivityTest.ok;
import static com.seldarix.flashannouncer.ui.CallAnnouncerActivityTest.prefs;
import static com.seldarix.flashannouncer.ui.CallAnnouncerActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R;

import app.dialog.RadioOptionsDialog;
import app.dialog.TimeDelayDialog;
import app.listeners.AnnouncerListFragment;
import app.listeners.SmsAnnouncerFragment;
import app.listeners.TextRingtoneFragment;
import app.util.HelperFunctions;
import appsettings.AppConstants;
import bindings.ActivitySmsannouncerBinding;
import databinding.ActivityAnnouncerListBinding;
import databinding.TextRingtoneBinding;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import testsupport.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowTextToSpeech;

/** Job 8: the SMS announcer pager, each page shown by tapping its tab; job 15 from its ringtone page. */
public class AnnouncerActivityTest extends AppTest {

    private ActivityController<AnnouncerActivity> controller;
    private AnnouncerActivity activity;

    private <T> T page(int position) {
        // The activity is built lazily and kept in fields, so several page() calls share one
        // activity and tests can pause and restart its controller.
        if (activity == null) {
            controller = Robolectric.buildActivity(AnnouncerActivity.class).setup();
            activity = controller.get();
        }
        View[] tabs = {activity.binding.smsTab, activity.binding.ringTab, activity.binding.listTab};
        tabs[position].performClick();
        // A second of looper time lets the tab switch and any pager scroll settle before the
        // current item is checked.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        assertEquals(position, activity.binding.pager.getCurrentItem());
        // The cast is unchecked: the caller's variable type picks T, and a wrong type fails with
        // ClassCastException at that assignment.
        return (T) activity.getSupportFragmentManager().findFragmentByTag("f" + position);
    }

    @Test
    public void smsPageStoresItsSwitchesAndDelay() {
        // Notification access is granted first so that the SMS switch can turn on.
        CallAnnouncerActivityTest.grantNotificationAccess();
        SmsAnnouncerFragment sms = page(0);
        ActivitySmsannouncerBinding b = sms.getBinding();
        b.switchSmsAnnouncer.performClick();
        b.switchAnnounceSenderName.performClick();
        assertTrue(prefs().getBoolean("SMSAnnouncer", false));
        assertTrue(prefs().getBoolean("SMSSenderName", false));

        // tap opens the delay dialog through the fragment's child manager; progress 5 is stored as
        // 5 and shown as 5 Seconds.
        TimeDelayDialog delay = tap(sms.getChildFragmentManager(), b.cvTimeDelaySMS);
        delay.getBinding().seekBar.setProgress(5);
        ok(delay.getBinding().okayBtn);
        assertEquals(5, prefs().getInt("SMSInitialTimeDelay", -1));
        assertEquals("5 Seconds", b.txtSMSDelayTime.getText().toString());

        // Turning the SMS announcer off also clears the sender-name option; the default of true
        // proves it was written as false.
        b.switchSmsAnnouncer.performClick();
        assertFalse(prefs().getBoolean("SMSSenderName", true));
        assertFalse(b.switchAnnounceSenderName.isChecked());
    }

    @Test
    public void listPageStoresEachModeAndOpensTheContactList() {
        AnnouncerListFragment list = page(2);
        // The list indicator is shown once the third tab is selected.
        assertEquals(View.VISIBLE, activity.binding.listIndicator.getVisibility());
        ActivityAnnouncerListBinding b = list.getBinding();
        int[] labels = {R.string.all_calls, R.string.announcerList, R.string.unknown_numbers};
        // Each pass opens the mode dialog again and picks radio i; the stored ListLog and the
        // label must both equal label i, so radio 3 gives the unknown-numbers string.
        for (int i = 0; i < labels.length; i++) {
            RadioOptionsDialog dialog = tap(list.getChildFragmentManager(), b.cvAnnouncerLog);
            View[] radios = {dialog.getBinding().radio1, dialog.getBinding().radio2, dialog.getBinding().radio3};
            radios[i].performClick();
            ok(dialog.getBinding().okayBtn);
            assertEquals(activity.getString(labels[i]), prefs().getString("ListLog", null));
            assertEquals(activity.getString(labels[i]), b.listLogText.getText().toString());
        }
        b.cvAnnouncerList.performClick();
        assertEquals(AnnouncerListSecond.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void ringtonePageSpeaksItsTextAndShowsTheRingtoneAppliedOnTheRingtoneScreen() {
        ShadowTextToSpeech.addLanguageAvailability(Locale.ENGLISH);
        TextRingtoneFragment ring = page(1);
        TextRingtoneBinding b = ring.getBinding();
        b.switchTextRingtone.performClick();
        assertTrue(prefs().getBoolean("TextRingtoneEnable", false));
        b.edTextToSpeech.setText("Pick up the phone");
        b.playButtonRingtone.performClick();
        TextToSpeech tts = ring.getMTTS();
        // The engine reports that it is ready (Robolectric's engine never calls back by itself).
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals("Pick up the phone", shadowOf(tts).getLastSpokenText());

        // Job 15: the ringtone screen lists the device's audio (a media provider stand-in) and applies one.
        AnnouncerListSecondTest.Rows.rows = new Object[][]{{"Bells", "/sdcard/Bells.mp3"}, {"Chimes", "/sdcard/Chimes.mp3"}};
        Robolectric.setupContentProvider(AnnouncerListSecondTest.Rows.class, "media");
        b.cvSelectRingtone.performClick();
        // The announcer screen is paused and stopped as if covered by the ringtone screen, then
        // restarted after the picker finishes, so its page shows the chosen name on resume.
        controller.pause().stop();
        RingtoneActivity ringtones = Robolectric.buildActivity(RingtoneActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        RecyclerView list = ringtones.getBinding().recyclerRingtones;
        // Measuring and laying out by hand gives the list children to click.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        assertEquals(2, list.getAdapter().getItemCount());
        View row = list.getChildAt(1);
        assertEquals("Chimes", ((TextView) row.findViewById(R.id.tvRingtoneName)).getText().toString());
        row.performClick();
        ringtones.getBinding().applyButton.performClick();
        // Applying the second row stores its path as a file URI and its title as the name, then
        // finishes the picker.
        assertEquals("file:///sdcard/Chimes.mp3", prefs().getString("CallsRingtone", null));
        assertEquals("Chimes", prefs().getString("RingtoneName", null));
        assertTrue(ringtones.isFinishing());
        controller.restart().resume();
        assertEquals("Chimes", b.tvRingToneName.getText().toString());
    }

    @Test
    public void savedRingtoneIsReportedAndScannedOnceTheEngineHasWrittenIt() {
        // Marks English as available in Robolectric's engine.
        ShadowTextToSpeech.addLanguageAvailability(Locale.ENGLISH);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO);
        TextRingtoneFragment ring = page(1);
        TextRingtoneBinding b = ring.getBinding();
        b.switchTextRingtone.performClick();
        b.edTextToSpeech.setText("Pick up the phone");
        b.playButtonRingtone.performClick();
        TextToSpeech tts = ring.getMTTS();
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        b.saveButtonRingtone.performClick();
        // Pressing save shows no snackbar and sends nothing to the media scanner yet; both wait
        // for the engine's completion callback.
        assertNull(AlertScreensTest.snackbar(activity));
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().isEmpty());
        // the engine reports later that the file is written
        shadowOf(tts).getUtteranceProgressListener().onDone("Pick up the phone");
        assertEquals(activity.getString(R.string.your_file_is_saved), AlertScreensTest.snackbar(activity));
        // Exactly one path goes to the media scanner once the engine reports the file done.
        assertEquals(1, ShadowMediaScannerConnection.getSavedPaths().size());
    }

    @Test
    public void storageNeedsEachPermissionAndItsDialogOpensTheAppsSettings() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        AnnouncerActivity screen = Robolectric.buildActivity(AnnouncerActivity.class).setup().get();
        // Granting only READ_EXTERNAL_STORAGE is not enough, since storagePermissions lists more,
        // so hasAllPermissions is false.
        assertFalse(HelperFunctions.hasAllPermissions(screen, AppConstants.storagePermissions));

        // a denied permission offers the app's own settings page
        HelperFunctions.showSettingsPermissionDialog(screen);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = shadowOf(screen).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + screen.getPackageName(), settings.getDataString());
    }
}
