/*
 * A zero-argument Kotlin function with no effect that returns Unit;
 * MainActivity.showInterstitialAd passes its shared instance to InterstitialCallback.
 */
package com.seldarix.flashannouncer.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyAdCallback extends Lambda implements Function0 {
    public static final EmptyAdCallback instance = new EmptyAdCallback();

    public EmptyAdCallback() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
