package app.ads;

/** Stand-in for the Mobile Ads SDK's internal flag definition (not served): key, default and the type code the callers give. */
public class FlagSpec {
  public final String key;
  public final Object defaultValue;
  public final int type;

  public FlagSpec(String key, Object defaultValue, int type) {
    this.key = key;
    this.defaultValue = defaultValue;
    this.type = type;
  }

  public static FlagSpec booleanFlag(String key, boolean defaultValue) {
    return new FlagSpec(key, defaultValue, 0);
  }

  public static FlagSpec stringFlag(String key, String defaultValue) {
    return new FlagSpec(key, defaultValue, 4);
  }
}
