/*
 * Shared OnClickListener whose kind decides both the action and the owner's type. It opens the
 * second announcer list screen, starts a date pick for the fake call, dismisses a Snackbar held in
 * a Kotlin reference, or dismisses the radio dialog. The owner is cast only on click, so a wrong
 * pairing fails there.
 */
package clicks;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.seldarix.flashannouncer.ui.AnnouncerListSecond;
import com.seldarix.flashannouncer.ui.FakeCallActivity;

import java.util.Calendar;

import app.dialog.RadioOptionsDialog;
import app.listeners.AnnouncerListFragment;
import app.listeners.DateSetListener;
import kotlin.jvm.internal.Ref;

/**
 * Click listener shared by several screens. The int picks the action and the type the owner must
 * have: 1 AnnouncerListFragment, 2 FakeCallActivity, 3 a reference to a Snackbar, any other
 * RadioOptionsDialog.
 */
public final class RadioCancelListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public RadioCancelListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 1: {
                AnnouncerListFragment fragment = (AnnouncerListFragment) this.owner;
                fragment.startActivity(new Intent(fragment.requireContext(), AnnouncerListSecond.class));
                return;
            }
            case 2: {
                // The date picker opens on today; DateSetListener then asks for the time
                FakeCallActivity activity = (FakeCallActivity) this.owner;
                // Only the year, month and day are read. Calendar.MONTH is zero-based, and
                // DatePickerDialog expects a zero-based month too.
                Calendar calendar = activity.currentTime;
                new DatePickerDialog(activity, new DateSetListener(activity), calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
                return;
            }
            case 3: {
                // element is read at click time, so it must already hold the Snackbar or the
                // dismiss call throws NullPointerException.
                Ref.ObjectRef snackbarRef = (Ref.ObjectRef) this.owner;
                ((Snackbar) snackbarRef.element).dismiss();
                return;
            }
            // Any kind other than 1, 2 or 3 lands here, so the owner must be a RadioOptionsDialog.
            default: {
                ((RadioOptionsDialog) this.owner).dismiss();
            }
        }
    }
}
