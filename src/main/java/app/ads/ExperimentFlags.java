/*
 * Declares flag specs for crash reporting, sampling rates and a traffic multiplier. Each is keyed
 * by a string name and has a default.
 */
package app.ads;

public final class ExperimentFlags {
  public static final FlagSpec crashReportEnabled;
  public static final FlagSpec crashReportFullStacktrace;
  public static final FlagSpec trappedExceptionSampleRate;
  public static final FlagSpec crashReportClassPrefix;
  public static final FlagSpec publicBetaTrafficMultiplier;
  public static final FlagSpec dynamiteLoadFailSampleRate;

  static {
    crashReportEnabled =
        FlagSpec.booleanFlag("gads:sdk_crash_report_enabled", false);
    crashReportFullStacktrace =
        FlagSpec.booleanFlag("gads:sdk_crash_report_full_stacktrace", false);
    // Numeric flags use the FlagSpec constructor directly, with a default and an extra int
    // argument. Booleans and strings use the factory methods.
    trappedExceptionSampleRate =
        new FlagSpec("gads:trapped_exception_sample_rate", 0.01, 3);
    crashReportClassPrefix =
        FlagSpec.stringFlag("gads:sdk_crash_report_class_prefix", "com.google.");
    // The multiplier is kept as a string, so readers must parse it.
    publicBetaTrafficMultiplier = FlagSpec.stringFlag("gads:public_beta:traffic_multiplier", "1.0");
    dynamiteLoadFailSampleRate =
        new FlagSpec("gads:dynamite_load:fail:sample_rate", 10000L, 2);
  }
}
