package app.ads;

/** Stand-in for the Mobile Ads SDK's internal native-ad options of a mediation request (not served); a type held by CustomTargeting. */
public class MediationConfig {
}
