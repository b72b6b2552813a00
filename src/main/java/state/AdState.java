package state;

/**
 * Which full-screen ad is on screen: an interstitial (isFullScreenAdVisible) or the app-open ad
 * (isShowingAd).
 */
public final class AdState {
    public static boolean isFullScreenAdVisible = false;
    public static boolean isShowingAd = false;
}
