/*
 * Holds targeting settings for a mediation request: test devices, debug mode, rating, a force flag
 * and a MediationConfig. It also holds keywords and boolean custom flags parsed from a string
 * list.
 */
package app.ads;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import mediation.TargetingConfig;

public final class CustomTargeting implements TargetingConfig {
  public final boolean debugEnabled;
  public final Set testDeviceIds;
  public final int rating;
  public final ArrayList extraKeywords;
  public final HashMap customFlags;
  public final boolean bypassPolicy;
  public final MediationConfig mediationConfig;

  @Override
  @Deprecated
  public final boolean isForceEnabled() {
    // Reports the bypassPolicy constructor argument.
    return bypassPolicy;
  }

  @Override
  public final boolean isDebug() {
    return debugEnabled;
  }

  @Override
  public final Set<String> getTestDeviceIds() {
    return testDeviceIds;
  }

  @Override
  public final int getRating() {
    return rating;
  }

  public CustomTargeting(
      Set testDeviceIds,
      boolean testMode,
      int rating,
      MediationConfig mediationConfig,
      List customValues,
      boolean bypassPolicy) {
    this.testDeviceIds = testDeviceIds;
    this.debugEnabled = testMode;
    this.rating = rating;
    this.mediationConfig = mediationConfig;
    this.bypassPolicy = bypassPolicy;
    this.extraKeywords = new ArrayList();
    this.customFlags = new HashMap();
    // A null list leaves both collections empty; a null element would throw at startsWith.
    if (customValues != null) {
      // Entries of the form "custom:<key>:<true|false>" become flags; all others are kept as keywords.
      for (String value : (List<String>) customValues) {
        if (value.startsWith("custom:")) {
          // The limit of 3 keeps colons in the value. custom:mute:true splits into custom, mute,
          // true and sets mute to TRUE. custom:a:b:c gives the value b:c, which is neither true
          // nor false, so it is dropped.
          String[] parts = value.split(":", 3);
          // An entry such as custom:x has only two parts and is skipped.
          if (parts.length != 3) {
            continue;
          }
          if ("true".equals(parts[2])) {
            // A repeated key keeps the last accepted value.
            this.customFlags.put(parts[1], Boolean.TRUE);
            continue;
          }
          if (!"false".equals(parts[2])) {
            continue;
          }
          this.customFlags.put(parts[1], Boolean.FALSE);
        } else {
          extraKeywords.add(value);
        }
      }
    }
  }
}
