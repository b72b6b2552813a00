/*
 * Click listener with two actions selected by type. Type 0 passes an ImageItem to a one-argument
 * callback, and any other type opens the call repeat options dialog on the call announcer screen.
 * first and second hold the chosen action's inputs and are cast only when clicked.
 */
package announcer.ui;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.dialog.RadioOptionsDialog;

import app.listeners.CallRepeatTextSetter;

import app.util.HelperFunctions;

import kotlin.jvm.functions.Function1;

import com.seldarix.flashannouncer.ui.CallAnnouncerActivity;

import kotlin.jvm.internal.Intrinsics;

import databinding.ActivityCallAnnouncerBinding;

import entity.ImageItem;

public final class DialogOpenListener implements View.OnClickListener {
    public final int type;
    public final Object first;

    public final Object second;

    @Override
    public final void onClick(final View view) {
        // Any type other than 0 falls through to the dialog branch, not just 1.
        switch (type) {
            case 0:
                {
                    final Function1 function = (Function1) first;
                    final ImageItem data = (ImageItem) this.second;
                    Intrinsics.checkNotNullParameter(function, "$function");
                    Intrinsics.checkNotNullParameter(data, "$data");
                    function.invoke(data);
                    return;
                }
            default:
                {
                    final FragmentActivity callAnnouncerActivity = (CallAnnouncerActivity) first;
                    final ActivityCallAnnouncerBinding callAnnouncerBinding = (ActivityCallAnnouncerBinding) second;
                    Intrinsics.checkNotNullParameter(callAnnouncerActivity, "this$0");
                    Intrinsics.checkNotNullParameter(callAnnouncerBinding, "$this_apply");
                    // When isClickAllowed returns false, the click does nothing. Otherwise the
                    // dialog is built with a CallRepeatTextSetter over the screen's binding and
                    // shown through the activity's fragment manager.
                    if (HelperFunctions.isClickAllowed()) {
                        final RadioOptionsDialog radioOptionsDialog = new RadioOptionsDialog(3, new CallRepeatTextSetter(callAnnouncerBinding));
                        radioOptionsDialog.show(callAnnouncerActivity.getSupportFragmentManager(), "DialogFragment");
                    }
                    return;
                }
        }
    }

    public DialogOpenListener(final Object first, final Object second, final int type) {
        this.type = type;
        this.first = first;
        this.second = second;
    }
}
