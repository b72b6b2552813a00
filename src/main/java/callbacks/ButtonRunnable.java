/*
 * Runnable that ignores its kind, casts its owner to the call announcer binding and makes the
 * text-after-caller card clickable again.
 */
package callbacks;

import databinding.ActivityCallAnnouncerBinding;

/**
 * Runnable shared by several owners; the int picks the action. 4: the "text after caller" card
 * takes clicks again.
 */
public final class ButtonRunnable implements Runnable {
    public final int kind;
    public final Object owner;

    public ButtonRunnable(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Every kind takes this branch, so the owner must be an ActivityCallAnnouncerBinding
            // or run throws ClassCastException.
            default:
                ((ActivityCallAnnouncerBinding) this.owner).cvAfterCaller.setEnabled(true);
        }
    }
}
