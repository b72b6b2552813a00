/*
 * Stand-in for com.google.ads.mediation.admob.AdMobAdapter of the Google Mobile Ads SDK (not served
 * by the registry): only the class that names the extras bundle of an AdRequest.
 */
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
    private AdMobAdapter() {
    }
}
