/*
 * Follows a fake call from the setup screen to the ringing screen. The save button's checks run in
 * order: overlay permission, then a non-blank name and number, then a time later than the screen's
 * currentTime. A valid save finishes the screen, stores the caller and enqueues CallerWorker,
 * which WorkManager places with JobScheduler, so the pending job's minimum latency carries the
 * delay. The test starts that work by id, catches the CallerActivity intent it launches, and moves
 * the looper clock to check that the call closes itself. The last test picks, selects and removes
 * a profile photo kept in Room.
 */
package com.seldarix.flashannouncer.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R;
import com.seldarix.flashannouncer.workmanager.CallerWorker;

import java.time.Duration;
import java.util.Calendar;
import java.util.List;
import java.util.function.Supplier;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import testsupport.AppTest;

/** Jobs 13 and 14: a fake call is set up, saved as work for WorkManager, and rings as CallerActivity. */
public class FakeCallTest extends AppTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = app.getSharedPreferences("com.seldarix.flashannouncer", 0);
    /**
     * Pending jobs here show whether a save scheduled anything, since WorkManager hands delayed
     * work to JobScheduler.
     */
    private final JobScheduler jobs = (JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE);

    /** Room and WorkManager work on other threads: runs the main looper until get gives non-null. */
    private static <T> T await(Supplier<T> get) throws InterruptedException {
        T value = null;
        // get is evaluated first, so a value that is already there returns without idling. After
        // 10 seconds of wall time the loop gives up and returns null, which fails in the caller
        // instead of hanging. Callers turn a condition into a result with "cond ? value : null".
        for (long end = System.currentTimeMillis() + 10000; (value = get.get()) == null && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return value;
    }

    private static FakeCallActivity open() {
        return Robolectric.buildActivity(FakeCallActivity.class).setup().get();
    }

    /** Taps the time card and sets the date, then the time, of at in the two pickers. */
    private static void pickTime(FakeCallActivity screen, Calendar at) {
        // The card opens a DatePickerDialog, and confirming it opens the TimePickerDialog, so the
        // date has to be set and confirmed before the time dialog exists for getLatestDialog.
        screen.getBinding().cvSchedule.performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(at.get(Calendar.YEAR), at.get(Calendar.MONTH), at.get(Calendar.DAY_OF_MONTH));
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the time dialog, posted from the date callback, show before it is fetched.
        shadowOf(Looper.getMainLooper()).idle();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(at.get(Calendar.HOUR_OF_DAY), at.get(Calendar.MINUTE));
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void saveNeedsAccessANameOrNumberAndAFutureTime() {
        FakeCallActivity screen = open();
        screen.getBinding().saveBtnFakeCall.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Without overlay permission, save shows this bottom sheet and stores nothing.
        assertTrue(screen.bottomSheetDialog.isAdded());
        assertFalse(prefs.contains("NameFakeCaller"));

        ShadowSettings.setCanDrawOverlays(true);
        // A whitespace-only name with an empty number is refused with a toast.
        screen.getBinding().edContactsNameFakecall.setText(" ");
        screen.getBinding().edContactsNumberFakecall.setText("");
        screen.getBinding().saveBtnFakeCall.performClick();
        assertEquals("Please enter contact name and number first", ShadowToast.getTextOfLatestToast());
        assertFalse(prefs.contains("NameFakeCaller"));

        // no time chosen: the time the screen opened has passed
        screen.getBinding().edContactsNameFakecall.setText("Ann");
        screen.getBinding().edContactsNumberFakecall.setText("555 0101");
        screen.getBinding().saveBtnFakeCall.performClick();
        // The missing-time check reports through a snackbar, read with AlertScreensTest.snackbar.
        // No job is enqueued and the screen stays open.
        assertEquals(screen.getString(R.string.please_set_call_time_first), AlertScreensTest.snackbar(screen));
        assertTrue(jobs.getAllPendingJobs().isEmpty());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void savedCallRingsAfterTheDelayAndClosesAfter20Seconds() throws Exception {
        ShadowSettings.setCanDrawOverlays(true);
        AlertScreensTest.withFlash(app);
        FakeCallActivity screen = open();
        screen.getBinding().edContactsNameFakecall.setText("Ann");
        screen.getBinding().edContactsNumberFakecall.setText("555 0101");
        // Cloned so that adding a minute leaves the screen's own currentTime unchanged; one minute
        // ahead passes the future-time check.
        Calendar at = (Calendar) screen.currentTime.clone();
        at.add(Calendar.MINUTE, 1);
        pickTime(screen, at);
        screen.getBinding().saveBtnFakeCall.performClick();
        assertTrue(screen.isFinishing());
        assertEquals("Ann", prefs.getString("NameFakeCaller", null));

        // The job appears only once WorkManager's background thread has enqueued it, hence the
        // await.
        List<JobInfo> pending = await(() -> jobs.getAllPendingJobs().isEmpty() ? null : jobs.getAllPendingJobs());
        long delay = pending.get(0).getMinLatencyMillis();
        // Some time passes between opening the screen and saving, so the latency is any positive
        // amount up to 60000 ms rather than an exact value.
        assertTrue(String.valueOf(delay), delay > 0 && delay <= 60000);
        // The request is found by the worker's class name tag, and get blocks on the returned
        // future.
        WorkInfo work = WorkManager.getInstance(app).getWorkInfosByTag(CallerWorker.class.getName()).get().get(0);
        assertEquals(WorkInfo.State.ENQUEUED, work.getState());

        // the delay is up: the scheduler starts the work
        WorkManagerImpl.getInstance(app).startWork(work.getId().toString());
        Intent ring = await(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(CallerActivity.class.getName(), ring.getComponent().getClassName());

        long opened = SystemClock.uptimeMillis();
        CallerActivity call = Robolectric.buildActivity(CallerActivity.class, ring).setup().get();
        assertEquals("Ann", ((TextView) call.findViewById(R.id.callerNameCallerActivity)).getText().toString());
        assertEquals("555 0101", ((TextView) call.findViewById(R.id.callerNumberCallerActivity)).getText().toString());
        // showing the screen moves the looper clock on: counted from the moment it opened
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(opened + 19000 - SystemClock.uptimeMillis()));
        // Example: if setup moved the clock on by 300 ms, the idle above runs 18700 ms, landing 19
        // s after opening, where the call must still show. Two more seconds, 21 s in all, pass the
        // 20 s close.
        assertFalse(call.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(call.isFinishing());
    }

    @Test
    public void rejectEndsTheCallAtOnce() {
        AlertScreensTest.withFlash(app);
        // Built without an intent, so no caller extras are present; reject still finishes the
        // activity.
        CallerActivity call = Robolectric.buildActivity(CallerActivity.class).setup().get();
        call.findViewById(R.id.rejectButtonCaller).performClick();
        assertTrue(call.isFinishing());
    }

    @Test
    public void pickedPhotoIsTheCallersUntilRemoved() throws Exception {
        FakeCallActivity screen = open();
        // storyList stays null until Room's first load arrives, so waiting for it makes the later
        // emptiness checks meaningful.
        await(() -> screen.storyList);
        screen.getBinding().ivFakeCallProfileIcon.performClick();
        ShadowActivity shadow = shadowOf(screen);
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        // The picked URI's string is what SelectedProfile later holds.
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/a.png")));
        await(() -> screen.storyList.isEmpty() ? null : screen.storyList);

        RecyclerView list = screen.getBinding().recyclerStories;
        list.measure(0, 0);
        // Layout gives the list a child view to click.
        list.layout(0, 0, 1000, 200);
        list.getChildAt(0).performClick();
        assertEquals("content://media/a.png", prefs.getString("SelectedProfile", null));
        // cancelling the remove dialog keeps the photo
        deleteDialog(screen, list).getDialog().findViewById(R.id.cancelButtonDeleteDialog).performClick();
        assertEquals("content://media/a.png", prefs.getString("SelectedProfile", null));
        // Confirming removes the photo and resets SelectedProfile to "no"; the await then waits
        // for Room to empty the list.
        deleteDialog(screen, list).getDialog().findViewById(R.id.deleteButtonDeleteDialog).performClick();
        assertEquals("no", prefs.getString("SelectedProfile", null));
        assertTrue(await(() -> screen.storyList.isEmpty() ? true : null));
    }

    private static DialogFragment deleteDialog(FakeCallActivity screen, RecyclerView list) {
        // Each call long-presses again and opens a fresh dialog, so cancelling and then deleting
        // needs two calls. Idling commits the fragment so the tag lookup finds it.
        list.getChildAt(0).performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("DialogFragment");
    }
}
