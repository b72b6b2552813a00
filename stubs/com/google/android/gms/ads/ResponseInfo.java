/*
 * Stand-in for com.google.android.gms.ads.ResponseInfo of the Google Mobile Ads SDK (not served by
 * the registry): only the type that LoadAdError hands out; the stand-in has no ad responses.
 */
package com.google.android.gms.ads;

public final class ResponseInfo {
    private ResponseInfo() {
    }
}
