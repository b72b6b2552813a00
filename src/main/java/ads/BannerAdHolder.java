/*
 * One static field, so only one banner at a time; null until assigned.
 */
package ads;

import com.google.android.gms.ads.AdView;

/**
 * Holds the banner AdView that the latest BannerAdHelper.loadBanner call made.
 */
public final class BannerAdHolder {
    public static AdView adView;
}
