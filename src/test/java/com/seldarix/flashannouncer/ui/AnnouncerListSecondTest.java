/*
 * Drives the announcer contact screen under Robolectric. Rows is registered for the contacts
 * authority and returns the same fixed rows to any query. The add button's pick intent is answered
 * with a phone row URI, and the list is polled until Room delivers the expected row count. The
 * test then checks the shown name, and that leaving the screen writes the list size to the app
 * preferences read through CallAnnouncerActivityTest's prefs helper. awaitRows reads the binding,
 * so it can only run after the activity is set up.
 */
package com.seldarix.flashannouncer.ui;

import static com.seldarix.flashannouncer.ui.CallAnnouncerActivityTest.prefs;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R;

import testsupport.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

/** Job 9: a contact picked from the phone's contacts is kept and listed. */
public class AnnouncerListSecondTest extends AppTest {

    /** Stand-in of a device provider (contacts, media): answers every query with the rows set here. */
    public static class Rows extends ContentProvider {
        /**
         * Static so the test can fill it before Robolectric creates the provider instance. Every
         * query returns all of these rows whatever its URI or selection, so each row needs one
         * value per column of the caller's projection, in projection order.
         */
        static Object[][] rows;
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            for (Object[] row : rows) {
                cursor.addRow(row);
            }
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /** Room works on its own threads: waits for the list to show the given number of rows. */
    static RecyclerView awaitRows(AnnouncerListSecond activity, int count) throws InterruptedException {
        RecyclerView list = activity.getBinding().recyclerAnnouncerList;
        // Polls at most 200 times with 50 ms sleeps, about 10 seconds. It stops as soon as an
        // adapter exists and reports count items, and idling the main looper after each sleep lets
        // Room's posted results reach the adapter.
        for (int i = 0; i < 200 && (list.getAdapter() == null || list.getAdapter().getItemCount() != count); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // If the loop ran out, this reports the actual count instead of hanging.
        assertEquals(count, list.getAdapter().getItemCount());
        // Measuring and laying out in a fixed 480 by 800 box makes the RecyclerView create its
        // child views; without it getChildAt returns nothing in a test host.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        return list;
    }

    @Test
    public void pickedContactIsListedAndBackStoresTheCount() throws Exception {
        Rows.rows = new Object[][]{{"Ann Lee", "+1 555 0100"}};
        // Registering under the contacts authority routes the screen's resolver queries for Phone
        // URIs to Rows.
        Robolectric.setupContentProvider(Rows.class, "com.android.contacts");
        AnnouncerListSecond activity = Robolectric.buildActivity(AnnouncerListSecond.class).setup().get();
        // Waiting for zero rows first confirms the stored list starts empty and that the adapter
        // is attached before the add.
        awaitRows(activity, 0);

        activity.getBinding().addNewContact.performClick();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        // Compared as URI strings because Intent has no value equality; this checks both the
        // ACTION_PICK action and the Phone content URI.
        assertEquals(new Intent(Intent.ACTION_PICK, Phone.CONTENT_URI).toUri(0), pick.intent.toUri(0));
        Uri row = Uri.withAppendedPath(Phone.CONTENT_URI, "7");
        // Rows ignores the URI, so the row id in the returned data only has to form a valid phone
        // row URI.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(row));

        RecyclerView list = awaitRows(activity, 1);
        assertEquals("Ann Lee", ((TextView) list.getChildAt(0).findViewById(R.id.nameAnnouncerListItemView)).getText().toString());
        // (long-press and a confirmed delete: StoredListsTest.deletingAContactByNameLeavesTheOther)
        activity.onBackPressed();
        // The -1 default tells an unwritten key apart from a stored count.
        assertEquals(1, prefs().getInt("AnnouncerListNumber", -1));
    }
}
