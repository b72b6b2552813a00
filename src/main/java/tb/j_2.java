package tb;

import kotlin.Unit;

/** The name some functions return Unit under. */
public final class j_2 {
    public static final Unit a = Unit.INSTANCE;
}
