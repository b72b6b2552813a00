package ads.client;

/** Stand-in for the Mobile Ads SDK's internal loader callback base (not served); used by ads/client/AdLoaderCallbackAdapter. */
public abstract class AdLoaderCallback {
    public abstract void onReleased();
}
