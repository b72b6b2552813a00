/*
 * Holds the single, eagerly created instance of the none matcher.
 */
package app.ads;

public final class NoneMatcherSingleton extends AbstractNoneMatcher {
  public static final NoneMatcherSingleton INSTANCE;

  static {
    INSTANCE = new NoneMatcherSingleton();
  }
}
