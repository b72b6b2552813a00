package com.seldarix.flashannouncer.ui;

import kotlin.Unit;
import cc.Function0;
import dc.Lambda;

/**
 * Function with no arguments that does nothing and returns Unit. The ad manager keeps it as its
 * pending callback.
 */
public final class EmptySafeCallback extends Lambda implements Function0 {
    public static final EmptySafeCallback instance = new EmptySafeCallback();

    public EmptySafeCallback() {
        super(0);
    }

    @Override // cc.Function0
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
