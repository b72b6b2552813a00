/*
 * Lets each close button reuse one class: the target is kept untyped and cast only when clicked,
 * and kind decides which close action runs.
 */
package app.listeners;

import android.view.View;

import app.dialog.TextInputDialog;
import com.seldarix.flashannouncer.ui.FlashlightActivity;
import com.seldarix.flashannouncer.ui.SettingsActivity;

public final class CloseClickListener implements View.OnClickListener {
    // Selects which screen this listener closes.
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(View it) {
        // Case 0 goes back from FlashlightActivity, case 1 finishes SettingsActivity, and any
        // other kind dismisses a TextInputDialog. target must match that type or the cast throws.
        switch (kind) {
            case 0: {
                FlashlightActivity activity = (FlashlightActivity)this.target;
                // Runs the activity's own back handling rather than finishing it directly.
                activity.onBackPressed();
                break;
            }
            case 1: {
                SettingsActivity activity = (SettingsActivity)this.target;
                // Ends the activity directly, skipping any back handling.
                activity.finish();
                break;
            }
            default: {
                TextInputDialog dialog = (TextInputDialog)this.target;
                dialog.dismiss();
                break;
            }
        }
    }

    /**
     * The constructor takes target first and kind second, which is the reverse of the field order.
     */
    public CloseClickListener(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }
}
