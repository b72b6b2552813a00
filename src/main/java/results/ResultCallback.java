/*
 * Activity result callback that picks its behaviour from kind. The switch has only a default
 * branch, so every kind treats owner as a FakeCallActivity and fills its name and number fields
 * from the first row of the picked phone contact.
 */
package results;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.provider.ContactsContract;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.seldarix.flashannouncer.ui.FakeCallActivity;

/**
 * Result of a launcher, shared by several owners; the int picks the action. 5: the phone contact
 * picked for the fake caller fills the name and number fields.
 */
public final class ResultCallback implements ActivityResultCallback<ActivityResult> {
    /**
     * owner must be the type the chosen branch casts it to, or onActivityResult throws
     * ClassCastException.
     */
    public final int kind;
    public final Object owner;

    public ResultCallback(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        switch (this.kind) {
            default: {
                FakeCallActivity activity = (FakeCallActivity) this.owner;
                Intent data = result.getData();
                // A cancelled pick leaves the fields as they are
                if (result.getResultCode() != Activity.RESULT_OK || data == null || data.getData() == null) {
                    return;
                }
                // Columns come back in projection order: 0 is the display name and 1 is the
                // number.
                Cursor cursor = activity.getContentResolver().query(data.getData(), new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER}, null, null, null);
                if (cursor == null) {
                    return;
                }
                try {
                    // Only the first row is read; an empty cursor leaves both fields unchanged,
                    // and finally closes the cursor even if setText throws.
                    if (cursor.moveToFirst()) {
                        activity.getBinding().edContactsNameFakecall.setText(cursor.getString(0));
                        activity.getBinding().edContactsNumberFakecall.setText(cursor.getString(1));
                    }
                } finally {
                    cursor.close();
                }
            }
        }
    }
}
