/*
 * Handles the contact picker's result for the announcer list: it queries the returned Uri for the
 * display name and number, then passes the first row to the activity's addContact.
 */
package results;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.provider.ContactsContract;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.seldarix.flashannouncer.ui.AnnouncerListSecond;

/**
 * Result of the contact picker of the announcer list: the picked phone row is added as a contact.
 */
public final class ActivityResultHandler implements ActivityResultCallback<ActivityResult> {
    public final AnnouncerListSecond activity;

    public ActivityResultHandler(AnnouncerListSecond activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        Intent data = result.getData();
        // A cancelled pick adds nothing
        if (result.getResultCode() != Activity.RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        // The projection fixes the column order, so index 0 is DISPLAY_NAME and index 1 is NUMBER,
        // as they are read below; a null cursor adds nothing.
        Cursor cursor = this.activity.getContentResolver().query(data.getData(), new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER}, null, null, null);
        if (cursor == null) {
            return;
        }
        try {
            // Only the first row is used and an empty cursor adds nothing; the cursor is closed in
            // finally even if addContact throws.
            if (cursor.moveToFirst()) {
                this.activity.addContact(cursor.getString(0), cursor.getString(1));
            }
        } finally {
            cursor.close();
        }
    }
}
