/*
 * Receives the image picker's result for the fake call screen and passes the picked content Uri,
 * as a string, to the activity's addImage.
 */
package permissions;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.seldarix.flashannouncer.ui.FakeCallActivity;

/**
 * Result of the image picker started from the fake call screen: the picked image is added to the
 * caller photos.
 */
public final class ImagePickerResultCallback implements ActivityResultCallback<ActivityResult> {
    public final FakeCallActivity activity;

    public ImagePickerResultCallback(FakeCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        Intent data = result.getData();
        // A cancelled pick adds nothing
        if (result.getResultCode() == Activity.RESULT_OK && data != null && data.getData() != null) {
            // Reached only for RESULT_OK with a non-null data Uri, so addImage always gets the
            // Uri's string form and never null.
            this.activity.addImage(data.getData().toString());
        }
    }
}
