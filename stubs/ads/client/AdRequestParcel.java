package ads.client;

/** Stand-in for the Mobile Ads SDK's internal ad request data (not served); passed through app/ads/FullScreenAdWrapper. */
public class AdRequestParcel {
}
