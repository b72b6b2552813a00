package ads;

import cc.l_2;

import dc.j_2;

/**
 * Shared one-argument callback that ignores its argument, such as a load error message.
 */
public final class NoOpStringAction extends j_2 implements l_2 {
    public static final NoOpStringAction INSTANCE = new NoOpStringAction();

    @Override
    public final Object h(Object it) {
        return tb.j_2.a;
    }

    public NoOpStringAction() {
        super(1);
    }
}
