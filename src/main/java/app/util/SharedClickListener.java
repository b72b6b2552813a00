/*
 * One OnClickListener class serves several screens. The kind chosen at construction selects a
 * branch, and the owner is cast to the type that branch expects. The branches go back, launch a
 * phone picker through the owner's launcher, end the fake call, open the ringtone screen, or
 * dismiss the delay dialog. Pairing a kind with the wrong owner type makes the click throw
 * ClassCastException.
 */
package app.util;

import android.content.Intent;
import android.provider.ContactsContract;
import android.view.View;

import com.seldarix.flashannouncer.ui.AnnouncerActivity;
import com.seldarix.flashannouncer.ui.AnnouncerListSecond;
import com.seldarix.flashannouncer.ui.CallerActivity;
import com.seldarix.flashannouncer.ui.RingtoneActivity;

import app.dialog.TimeDelayDialog;
import app.listeners.TextRingtoneFragment;

/**
 * Click listener shared by several screens. The int picks the action and the type the owner must
 * have: 1 AnnouncerActivity, 2 AnnouncerListSecond, 3 CallerActivity, 5 TextRingtoneFragment, any
 * other TimeDelayDialog.
 */
public final class SharedClickListener implements View.OnClickListener {
    /**
     * Values without a case, such as 4, fall to default, so their owner must be a TimeDelayDialog.
     */
    public final int kind;
    /**
     * Held as Object and cast only inside onClick, so a mismatch shows up at click time, not when
     * the listener is built.
     */
    public final Object owner;

    public SharedClickListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 1: {
                ((AnnouncerActivity) this.owner).onBackPressed();
                return;
            }
            case 2: {
                // The picked phone row comes back to ActivityResultHandler
                AnnouncerListSecond activity = (AnnouncerListSecond) this.owner;
                // ACTION_PICK on the phone content Uri asks for a single phone row rather than a
                // whole contact.
                activity.launcher.launch(new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI));
                return;
            }
            case 3: {
                // Accepting the fake call ends it the same way as rejecting it
                ((CallerActivity) this.owner).stopCallAlerts();
                return;
            }
            case 5: {
                TextRingtoneFragment fragment = (TextRingtoneFragment) this.owner;
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached when the click arrives.
                fragment.requireActivity().startActivity(new Intent(fragment.requireActivity(), RingtoneActivity.class));
                return;
            }
            default: {
                ((TimeDelayDialog) this.owner).dismiss();
            }
        }
    }
}
