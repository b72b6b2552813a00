/*
 * Stand-in for com.google.android.gms.ads.VideoController of the Google Mobile Ads SDK (not served
 * by the registry): only the type, which the ad SDK pieces kept in app/ads name; the stand-in's ads
 * have no video.
 */
package com.google.android.gms.ads;

/**
 * Lacks the SDK class's play and pause methods.
 */
public final class VideoController {
    /** The lock and the remote controller that app/ads/NativeAdMapper reads; the stand-in has none. */
    public final Object lock = new Object();
    public ads.client.IVideoController videoController;
}
