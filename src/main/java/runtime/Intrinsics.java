package runtime;

/** The name some files import for m3.Intrinsics. */
public final class Intrinsics extends m3.Intrinsics {
}
