package mediation;

/** Stand-in for the Mobile Ads SDK's internal mediation adapter callback (not served); wrapped by app/ads/AdEventForwarder. */
public class AdCallback {
}
