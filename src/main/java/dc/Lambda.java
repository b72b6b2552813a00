package dc;

/** The name some files extend kotlin.jvm.internal.Lambda under. */
public abstract class Lambda<R> extends kotlin.jvm.internal.Lambda<R> {
    public Lambda(int arity) {
        super(arity);
    }
}
