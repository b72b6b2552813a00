package androidx.activity;

import com.seldarix.flashannouncer.ui.SplashActivity;

/**
 * Runnable shared by several owners; the int picks the action. 8: the splash moves on.
 */
public final class h_2 implements Runnable {
    public final int kind;
    public final Object owner;

    public h_2(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default:
                ((SplashActivity) this.owner).navigateNext();
        }
    }
}
