/*
 * Declares three boolean flag specs, all off by default. One controls the shared preference flag
 * listener, and two control reading local flags, one of them the cld variant.
 */
package app.ads;

public final class SharedPrefFlags {
  public static final FlagSpec disableFlagSharedPrefListener;
  public static final FlagSpec readLocalFlags;
  public static final FlagSpec readLocalFlagsCld;

  static {
    disableFlagSharedPrefListener =
        FlagSpec.booleanFlag("gads:disable_flag_shared_pref_listener:enabled", false);
    readLocalFlags =
        FlagSpec.booleanFlag("gads:read_local_flags:enabled", false);
    readLocalFlagsCld =
        FlagSpec.booleanFlag("gads:read_local_flags_cld:enabled", false);
  }
}
