package app.ads;

/** Stand-in for the Mobile Ads SDK's internal show-callback holder base (not served); it is the options sent with IAppOpenAd.showAd. */
public abstract class ResultHolderBase extends AppOpenAdOptionsParcel {
}
