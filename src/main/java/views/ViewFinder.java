package views;

/**
 * Time (System.currentTimeMillis) when the last interstitial was closed; 0 before the first.
 */
public final class ViewFinder {
    public static long lastAdShownTime = 0;
}
