/*
 * Holds the delete confirmation dialog's views in final fields. Its root is a LinearLayout rather
 * than the ConstraintLayout of the screen bindings, and getRoot returns that LinearLayout, so the
 * dialog can set it as content without a cast.
 */
package databinding;

import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of dialog_delete. DeleteConfirmDialog looks the views up and builds it.
 */
public final class DeleteDialogBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView cancelButtonDeleteDialog;
    public final TextView deleteButtonDeleteDialog;
    public final TextView deleteTextDesc;
    public final TextView deleteTitle;

    /**
     * Takes views the caller has already found; none are checked for null here.
     */
    public DeleteDialogBinding(LinearLayout root, TextView cancelButtonDeleteDialog, TextView deleteButtonDeleteDialog, TextView deleteTextDesc, TextView deleteTitle) {
        this.root = root;
        this.cancelButtonDeleteDialog = cancelButtonDeleteDialog;
        this.deleteButtonDeleteDialog = deleteButtonDeleteDialog;
        this.deleteTextDesc = deleteTextDesc;
        this.deleteTitle = deleteTitle;
    }

    @Override
    public final LinearLayout getRoot() {
        return this.root;
    }
}
