/*
 * Opens a text input dialog for the call announcer screen and blocks repeat taps on its button
 * while the dialog opens. The dialog gets the arguments 9 and 3 and a CallerTextBeforeSetter built
 * on the same binding, which receives the dialog's result. A DelayedActionRunnable built from the
 * binding and the value 3 is posted to the main looper.
 */
package app.listeners;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.seldarix.flashannouncer.ui.CallAnnouncerActivity;

import app.dialog.TextInputDialog;
import databinding.ActivityCallAnnouncerBinding;
import kotlin.jvm.internal.Intrinsics;

public final class CallAnnouncerDialogListener implements View.OnClickListener {
    public final ActivityCallAnnouncerBinding binding;
    public final CallAnnouncerActivity activity;
    
    public CallAnnouncerDialogListener(ActivityCallAnnouncerBinding binding, CallAnnouncerActivity activity) {
        this.binding = binding;
        this.activity=activity;


    }

    @Override
    public final void onClick(View view) {
        ActivityCallAnnouncerBinding binding = this.binding;
        CallAnnouncerActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(binding, "$this_apply");
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Disable the button while the dialog opens; it is re-enabled after one second
        binding.cvBeforeCaller.setEnabled(false);
        // The dialog is shown through the activity's fragment manager under the tag
        // "DialogFragment".
        new TextInputDialog(9, 3, new CallerTextBeforeSetter(binding)).show(activity.getSupportFragmentManager(), "DialogFragment");
        // The delay is 1000 milliseconds. Posting to the main looper runs the runnable on the UI
        // thread, where the view can be changed.
        new Handler(Looper.getMainLooper()).postDelayed(new callbacks.DelayedActionRunnable(binding, 3), 1000L);
    }
}
