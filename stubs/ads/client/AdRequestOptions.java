package ads.client;

/** Stand-in for the Mobile Ads SDK's internal ad size/options parcel (not served); built empty by app/ads/FullScreenAdWrapper. */
public class AdRequestOptions {
}
