package app.ads;

/** Stand-in for the char-matcher base (a Guava internal shrunk into the SDK; Guava's own does not fit its subclasses). */
public abstract class AbstractCharMatcher {
}
