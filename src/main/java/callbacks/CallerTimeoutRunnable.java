/*
 * Runnable that ends the fake call through the owner's stopCallAlerts.
 */
package callbacks;

import com.seldarix.flashannouncer.ui.CallerActivity;

/**
 * Runnable shared by several owners; the int picks the action. 4: the fake call screen closes by
 * itself.
 */
public final class CallerTimeoutRunnable implements Runnable {
    public final int kind;
    public final Object owner;

    public CallerTimeoutRunnable(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Every kind takes this branch, so the owner must be a CallerActivity regardless of
            // the int.
            default:
                ((CallerActivity) this.owner).stopCallAlerts();
        }
    }
}
