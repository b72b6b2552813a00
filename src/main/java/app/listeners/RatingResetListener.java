/*
 * Clears the exit dialog's rating bar to zero stars each time the dialog is shown, so an earlier
 * rating does not carry over.
 */
package app.listeners;

import android.content.DialogInterface;

import databinding.ExitDialogBinding;
import kotlin.jvm.internal.Intrinsics;

public final class RatingResetListener implements DialogInterface.OnShowListener {
    public final ExitDialogBinding binding;
    @Override
    public final void onShow(DialogInterface it) {
        ExitDialogBinding ratingBinding = binding;
        Intrinsics.checkNotNullParameter(ratingBinding, "$b");
        ratingBinding.ratingBar.setRating(0.0F);
    }

    public RatingResetListener(ExitDialogBinding binding) {
        this.binding = binding;
    }
}
