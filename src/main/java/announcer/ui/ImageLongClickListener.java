/*
 * On a long press, opens a delete confirmation for one caller photo. The dialog is titled with the
 * photo's path and shown through the host activity's fragment manager.
 */
package announcer.ui;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import app.dialog.DeleteConfirmDialog;

import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.app.AppCompatActivity;

import entity.ImageItem;

public final class ImageLongClickListener implements View.OnLongClickListener {
    public final ImageItem data;
    public final Context context;
    public ImageLongClickListener(ImageItem data, Context context) {
        this.data = data;
        this.context = context;
    }

    /**
     * The context must be an AppCompatActivity. Returning true consumes the long press.
     */
    @Override public final boolean onLongClick(View view) {
        ImageItem image = data;
        final Context hostContext = context;
        Intrinsics.checkNotNullParameter(image, "$data");
        Intrinsics.checkNotNullParameter(hostContext, "$c");
        String title = image.imagePath;
        // The title must be non-null before the delete dialog is built.
        Intrinsics.checkNotNull(title);

        DialogFragment dialog = new DeleteConfirmDialog(title, 14);
        // Not cancelable, so back presses and outside taps do not close it; only the dialog's own
        // controls do.
        dialog.setCancelable(false);
        // The cast throws ClassCastException if the listener was built with a context that is not
        // an AppCompatActivity.
        dialog.show(((AppCompatActivity) hostContext).getSupportFragmentManager(), "DialogFragment");
        return true;
    }
}
