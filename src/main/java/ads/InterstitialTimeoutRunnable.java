/*
 * Delayed fallback for an interstitial show: if the manager still reports nothing loaded, it logs,
 * closes the loading dialog and runs the manager's pending callback.
 */
package ads;

import kotlin.jvm.functions.Function0;

/**
 * Runnable shared by several owners; the int picks the action. 4: one second after an interstitial
 * show, closes the loading dialog when the ad reported neither shown nor failed.
 */
public final class InterstitialTimeoutRunnable implements Runnable {
    public final int kind;
    public final Object owner;

    public InterstitialTimeoutRunnable(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default:
                // The switch has only a default, so every kind runs this branch, and owner must be
                // an InterstitialAdManager or the cast throws.
                InterstitialAdManager manager = (InterstitialAdManager) this.owner;
                // isLoaded is set again by the shown and failed callbacks
                if (!manager.isLoaded) {
                    manager.logMessage("No callback from the ad, closing the loading dialog ...");
                    LoadingDialogUtils.dismissLoadingDialog();
                    // pendingCallback may be null, and then only the dialog is closed.
                    Function0 callback = manager.pendingCallback;
                    if (callback != null) {
                        callback.invoke();
                    }
                }
        }
    }
}
