package announcer.ui;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import app.dialog.DeleteConfirmDialog;

import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.app.AppCompatActivity;

import entity.Contact;

public final class AnnouncerLongClickListener implements View.OnLongClickListener {
    public final Contact data;
    public final Context context;
    public AnnouncerLongClickListener(Contact data, Context context) {
        this.data = data;
        this.context = context;
    }

    /**
     * Opens a delete confirmation for the item's title. The context must be an AppCompatActivity or
     * the cast fails. Returning true consumes the long press.
     */
    @Override public final boolean onLongClick(View view) {
        Contact contact = data;
        final Context hostContext = context;
        Intrinsics.checkNotNullParameter(contact, "$data");
        Intrinsics.checkNotNullParameter(hostContext, "$context");

        DialogFragment dialog = new DeleteConfirmDialog(contact.contactName, 15);
        dialog.setCancelable(false);
        dialog.show(((AppCompatActivity) hostContext).getSupportFragmentManager(), "DialogFragment");
        return true;
    }
}
