/*
 * Static flags shared across screens, so ad code anywhere can check whether a full-screen ad is up
 * and when the last interstitial closed.
 */
package state;

/**
 * Which full-screen ad is on screen: an interstitial (isFullScreenAdVisible) or the app-open ad
 * (isShowingAd); and the time (System.currentTimeMillis) when the last interstitial was closed, 0
 * before the first.
 */
public final class AdState {
    public static boolean isFullScreenAdVisible = false;
    public static boolean isShowingAd = false;
    public static long lastAdShownTime = 0;
}
