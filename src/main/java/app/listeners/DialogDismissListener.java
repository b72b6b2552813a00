/*
 * Closes a dialog when its button is clicked. If finishTask was true at construction, it also uses
 * finishAffinity to finish the main activity and the activities below it in the task that share
 * its affinity.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.seldarix.flashannouncer.ui.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;
   
    /**
     * Set once at construction. It decides whether a click only closes the dialog or also ends the
     * app's task.
     */
    public final boolean finishTask;
    
    public final MainActivity activity;

    public DialogDismissListener(Dialog dialog, boolean finishTask, MainActivity activity) {
        this.dialog = dialog;
        this.finishTask=finishTask;
        this.activity = activity;


    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        boolean finishTask = this.finishTask;
        MainActivity mainActivity = this.activity;
        Intrinsics.checkNotNullParameter(dialog, "$this_apply");
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        // The dialog is dismissed before the activities are finished, so it closes whichever way
        // the click goes.
        dialog.dismiss();
        if (finishTask) {
            mainActivity.finishAffinity();
        }
    }
}
