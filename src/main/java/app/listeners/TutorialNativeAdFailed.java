/*
 * Shared failure callback for the tutorial native preload in RemoteAdConfigHandler. It only writes
 * a debug log, so a failed preload changes no state or UI.
 */
package app.listeners;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Logs a no-fill for the tutorial native ad. */
public final class TutorialNativeAdFailed extends Lambda<Unit> implements Function0<Unit> {

    public static final TutorialNativeAdFailed INSTANCE = new TutorialNativeAdFailed();

    public TutorialNativeAdFailed() {
        // Arity zero matches Function0.
        super(0);
    }

    public Unit invoke() {
        Log.d("TutorialAdLoadNative", ": No Fill");
        return Unit.INSTANCE;
    }
}
