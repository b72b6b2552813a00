package functions;

/** The name some files implement kotlin.jvm.functions.Function0 under. */
public interface Function0<R> extends kotlin.jvm.functions.Function0<R> {
}
