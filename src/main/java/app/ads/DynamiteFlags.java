/*
 * Declares one boolean flag spec, on by default, for using the dynamic module.
 */
package app.ads;

public final class DynamiteFlags {
  public static final FlagSpec useDynamicModule;

  static {
    useDynamicModule = FlagSpec.booleanFlag("gads:sdk_use_dynamic_module", true);
  }
}
