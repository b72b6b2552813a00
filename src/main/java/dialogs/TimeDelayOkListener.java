/*
 * One listener class serves three click targets, chosen by the kind given at construction, and the
 * owner is cast to the type that kind expects. An owner of the wrong type fails only when clicked,
 * with a ClassCastException.
 */
package dialogs;

import android.view.View;

import app.dialog.DeleteConfirmDialog;
import app.dialog.TimeDelayDialog;
import databinding.ActivityAnnouncerBinding;

/**
 * Click listener shared by several screens. The int picks the action and the type the owner must
 * have: 1 the SMS announcer binding, 3 DeleteConfirmDialog, any other TimeDelayDialog.
 */
public final class TimeDelayOkListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public TimeDelayOkListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 1: {
                // SMS tab: the first page of the pager
                ((ActivityAnnouncerBinding) this.owner).pager.setCurrentItem(0);
                return;
            }
            case 3: {
                ((DeleteConfirmDialog) this.owner).dismiss();
                return;
            }
            default: {
                // Hands the shown delay text (e.g. "3 Seconds") to the caller, then closes
                TimeDelayDialog dialog = (TimeDelayDialog) this.owner;
                // Passes the label text as displayed, not a number, and does so before dismiss, so
                // the caller gets it while the dialog is still open.
                dialog.onSelected.invoke(dialog.getBinding().range.getText().toString());
                dialog.dismiss();
            }
        }
    }
}
