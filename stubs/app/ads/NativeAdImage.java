package app.ads;

/** Stand-in for the Mobile Ads SDK's internal native-ad image type (not served); NativeAdMapper returns it. */
public abstract class NativeAdImage {
}
