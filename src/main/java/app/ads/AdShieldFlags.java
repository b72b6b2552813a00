/*
 * Declares one boolean flag spec, off by default, for ad shield instrumentation.
 */
package app.ads;

public final class AdShieldFlags {
  public static final FlagSpec enableAdShieldInstrumentation;

  static {
    enableAdShieldInstrumentation =
        FlagSpec.booleanFlag("gads:adshield:enable_adshield_instrumentation", false);
  }
}
