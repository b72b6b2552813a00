package ads;

import dc.j_2;

/**
 * Shared no-argument callback that does nothing.
 */
public final class NoOpAction extends j_2 implements cc.a_2 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public final Object a() {
        return tb.j_2.a;
    }
}
