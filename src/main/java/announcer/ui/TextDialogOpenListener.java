/*
 * One click listener class for two unrelated uses, chosen by type. Type 0 hands a ringtone row and
 * an action code to its click function. Any other type opens a text input dialog on the SMS
 * announcer fragment, and that dialog's result goes to a SmsTextAfterSetter built on the screen's
 * binding. Both values are kept untyped and cast only when clicked.
 */
package announcer.ui;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.listeners.SmsTextAfterSetter;
import app.listeners.SmsAnnouncerFragment;

import app.dialog.TextInputDialog;

import app.util.HelperFunctions;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import bindings.ActivitySmsannouncerBinding;

import model.RingtoneItem;

/**
 * Picks behaviour by type: 0 forwards the ringtone with action code 1, and any other type opens
 * the text input dialog. first and second are cast per type, so a mismatched pair fails on click.
 */
public final class TextDialogOpenListener implements View.OnClickListener {
    /**
     * Only 0 is distinct; every other value takes the dialog branch.
     */
    public final int type;
    public final Object first;

    public final Object second;

    @Override
    public final void onClick(final View view) {
        switch (this.type) {
            case 0:
                {
                    final Function2 clickAction = (Function2) first;
                    final RingtoneItem data = (RingtoneItem) this.second;
                    Intrinsics.checkNotNullParameter(clickAction, "$clickAction");
                    Intrinsics.checkNotNullParameter(data, "$data");
                    // The item and the code 1 go to the function unchanged, and its return value
                    // is ignored.
                    clickAction.invoke(data, 1);
                    return;
                }
            default:
                {
                    final Fragment smsAnnouncerFragment = (SmsAnnouncerFragment) first;
                    final ActivitySmsannouncerBinding screenBinding = (ActivitySmsannouncerBinding) second;
                    Intrinsics.checkNotNullParameter(smsAnnouncerFragment, "this$0");
                    Intrinsics.checkNotNullParameter(screenBinding, "$this_apply");
                    // When isClickAllowed returns false the click does nothing.
                    if (HelperFunctions.isClickAllowed()) {
                        // The dialog is shown on the fragment's child fragment manager, so it
                        // belongs to that fragment rather than to the activity.
                        new TextInputDialog(10, 4, new SmsTextAfterSetter(screenBinding)).show(smsAnnouncerFragment.getChildFragmentManager(), "DialogFragment");
                    }
                    return;
                }
        }
    }

    public TextDialogOpenListener(final Object first, final Object second, final int type) {
        this.type = type;
        this.first = first;
        this.second = second;
    }
}
