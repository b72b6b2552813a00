package announcer.ui;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import app.dialog.DeleteConfirmDialog;

import checks.NullChecks;

import compat.CompatActivity;

import items.ImageItem;

public final class RingtoneLongClickListener implements View.OnLongClickListener {
    public final ImageItem data;
    public final Context context;
    public RingtoneLongClickListener(ImageItem data, Context context) {
        this.data = data;
        this.context = context;
    }

    /**
     * The context must be a CompatActivity. Returning true consumes the long press.
     */
    @Override public final boolean onLongClick(View view) {
        ImageItem $data = data;
        final Context $c = context;
        NullChecks.checkNotNullParameter($data, "$data");
        NullChecks.checkNotNullParameter($c, "$c");
        String title = $data.title;
        // The title must be non-null before the delete dialog is built.
        NullChecks.checkNotNull(title);

        DialogFragment dialog = new DeleteConfirmDialog(title, 14);
        dialog.j0(false);
        dialog.m0(((CompatActivity) $c).E(), "DialogFragment");
        return true;
    }
}
