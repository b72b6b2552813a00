/*
 * Writes one fixed debug log line each time it is invoked. It takes no arguments, returns Unit,
 * and shares a single INSTANCE instead of creating one per use.
 */
package app.listeners;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoFillAdLogger extends Lambda implements Function0 {
    public static final NoFillAdLogger INSTANCE = new NoFillAdLogger();

    public NoFillAdLogger() {
        super(0);
    }

    @Override
    public final Object invoke() {
        Log.d("languageAdLoadNative", ":No FIll ");
        return Unit.INSTANCE;
    }
}
