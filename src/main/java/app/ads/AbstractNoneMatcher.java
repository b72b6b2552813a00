/*
 * Char matcher base whose final toString always prints CharMatcher.none().
 */
package app.ads;

public abstract class AbstractNoneMatcher extends AbstractCharMatcher {
  @Override
  public final String toString() {
    return "CharMatcher.none()";
  }
}
