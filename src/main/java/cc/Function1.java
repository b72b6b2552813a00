package cc;

/** The name some files implement kotlin.jvm.functions.Function1 under. */
public interface Function1<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
