/*
 * Opens a text input dialog for the SMS text-before value from a click on the SMS announcer
 * screen. The label update is left to a SmsTextBeforeSetter that gets this screen's binding.
 */
package app.listeners;

import android.view.View;

import app.dialog.TextInputDialog;
import app.util.HelperFunctions;
import bindings.ActivitySmsannouncerBinding;

/**
 * Opens a TextInputDialog whose result goes to a SmsTextBeforeSetter holding this screen's binding.
 */
public final class SmsTextBeforeClickListener implements View.OnClickListener {
    /**
     * Its child fragment manager hosts the dialog, so the dialog belongs to this fragment.
     */
    public final SmsAnnouncerFragment owner;
    public final ActivitySmsannouncerBinding binding;

    public SmsTextBeforeClickListener(SmsAnnouncerFragment owner, ActivitySmsannouncerBinding binding) {
        this.owner = owner;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        // Nothing opens unless isClickAllowed() returns true.
        if (HelperFunctions.isClickAllowed()) {
            // A new dialog and a new setter are made on each allowed click. The pair 9 and 4 is
            // the same pair TextInputOkListener stores under TextBeforeSMS.
            new TextInputDialog(9, 4, new SmsTextBeforeSetter(binding)).show(owner.getChildFragmentManager(), "DialogFragment");
        }
    }
}
