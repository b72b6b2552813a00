package ads.loader;

/** Stand-in for the Mobile Ads SDK's internal ad loader delegate (not served); a type held by ads/client/AdLoaderCallbackAdapter. */
public class AdLoaderDelegate {
}
