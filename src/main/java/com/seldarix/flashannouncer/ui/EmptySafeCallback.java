/*
 * A zero-argument Kotlin function with no effect that returns Unit; MainActivity passes its shared
 * instance to InterstitialCallback and stores it as pendingCallback.
 */
package com.seldarix.flashannouncer.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptySafeCallback extends Lambda implements Function0 {
    public static final EmptySafeCallback instance = new EmptySafeCallback();

    public EmptySafeCallback() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
