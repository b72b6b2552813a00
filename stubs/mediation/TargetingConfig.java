package mediation;

import java.util.Set;

/** Stand-in for the Mobile Ads SDK's mediation ad request interface (not served): the getters app/ads/CustomTargeting gives. */
public interface TargetingConfig {
  boolean isForceEnabled();

  boolean isDebug();

  Set<String> getTestDeviceIds();

  int getRating();
}
