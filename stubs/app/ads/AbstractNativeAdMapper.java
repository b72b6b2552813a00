package app.ads;

/** Stand-in for the Mobile Ads SDK's internal native-ad mapper base (not served); base of NativeAdMapper. */
public abstract class AbstractNativeAdMapper {
}
