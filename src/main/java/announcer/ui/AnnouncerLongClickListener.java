package announcer.ui;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import app.dialog.DeleteConfirmDialog;

import checks.NullChecks;

import compat.CompatActivity;

import items.AnnouncerItem;

public final class AnnouncerLongClickListener implements View.OnLongClickListener {
    public final AnnouncerItem data;
    public final Context context;
    public AnnouncerLongClickListener(AnnouncerItem data, Context context) {
        this.data = data;
        this.context = context;
    }

    /**
     * Opens a delete confirmation for the item's title. The context must be a CompatActivity or
     * the cast fails. Returning true consumes the long press.
     */
    @Override public final boolean onLongClick(View view) {
        AnnouncerItem $data = data;
        final Context $context = context;
        NullChecks.checkNotNullParameter($data, "$data");
        NullChecks.checkNotNullParameter($context, "$context");

        DialogFragment dialog = new DeleteConfirmDialog($data.title, 15);
        dialog.j0(false);
        dialog.m0(((CompatActivity) $context).E(), "DialogFragment");
        return true;
    }
}
