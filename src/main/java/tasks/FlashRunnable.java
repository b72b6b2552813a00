/*
 * A single Runnable class serves three unrelated posted actions; the kind given to the constructor
 * decides both the action and the type that owner is cast to in run.
 */
package tasks;

import com.seldarix.flashannouncer.adsUtils.AppOpenAdHandler;
import com.seldarix.flashannouncer.ui.CallerActivity;

import app.util.HelperFunctions;
import databinding.ActivityAnnouncerListBinding;

/**
 * Runnable shared by several owners; the int picks the action and the owner's type: 8
 * AppOpenAdHandler, 9 the announcer list binding, any other CallerActivity.
 */
public final class FlashRunnable implements Runnable {
    /**
     * An owner of the wrong type for its kind throws ClassCastException when run executes.
     */
    public final int kind;
    public final Object owner;

    public FlashRunnable(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 8:
                ((AppOpenAdHandler) this.owner).showAdIfAvailable();
                return;
            case 9:
                // The list-log card takes clicks again
                ((ActivityAnnouncerListBinding) this.owner).cvAnnouncerLog.setEnabled(true);
                return;
            default:
                // The fake call blinks the torch as a real call does
                HelperFunctions.blinkFlashlight((CallerActivity) this.owner);
        }
    }
}
