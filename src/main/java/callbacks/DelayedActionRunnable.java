/*
 * Runnable whose kind picks between two actions: making the text-before-caller card clickable
 * again, or moving the splash screen to its next step. The owner is cast at run time, so it must
 * match the kind.
 */
package callbacks;

import com.seldarix.flashannouncer.ui.SplashActivity;

import databinding.ActivityCallAnnouncerBinding;

/**
 * Runnable shared by several owners; the int picks the action and the owner's type: 3 the call
 * announcer binding, any other SplashActivity.
 */
public final class DelayedActionRunnable implements Runnable {
    public final int kind;
    public final Object owner;

    public DelayedActionRunnable(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 3:
                // The "text before caller" card takes clicks again
                ((ActivityCallAnnouncerBinding) this.owner).cvBeforeCaller.setEnabled(true);
                return;
            // Any kind other than 3 lands here, so the owner must be a SplashActivity.
            default:
                ((SplashActivity) this.owner).navigateNext();
        }
    }
}
