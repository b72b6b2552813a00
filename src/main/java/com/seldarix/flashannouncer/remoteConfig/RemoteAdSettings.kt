/*
 * Holds one RemoteAdDetails entry per ad placement, filled by Gson from a remote JSON config. Each
 * property is bound to its JSON key by @SerializedName, so a Kotlin name can differ from its key,
 * as mainCollapsable is read from MainActivityCollapsable. Every constructor parameter has a
 * default, so Kotlin also emits a no-argument constructor that Gson uses. A key missing from the
 * JSON therefore leaves that property at RemoteAdDetails(1). Keys are matched exactly, case
 * included: renaming a property is harmless, but editing a @SerializedName string changes which
 * JSON field is read.
 */
package com.seldarix.flashannouncer.remoteConfig

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RemoteAdSettings(
    @SerializedName("AppOpen")
    val AppOpen: RemoteAdDetails = RemoteAdDetails(1),
    @SerializedName("SplashInterstitial")
    val SplashInterstitial: RemoteAdDetails = RemoteAdDetails(1),
    @SerializedName("SplashNativeAD")
    val SplashNativeAD: RemoteAdDetails = RemoteAdDetails(1),


    @SerializedName("languageNativeAD")
    val languageNativeAD: RemoteAdDetails = RemoteAdDetails(1),
    @SerializedName("tutorialNativeAD")
    val tutorialNativeAD: RemoteAdDetails = RemoteAdDetails(1),


    @SerializedName("MainPreloadedInterstitial")
    val mainPreloadedInterstitial: RemoteAdDetails = RemoteAdDetails(1),

    @SerializedName("MainActivityNative")
    val mainActivityNative: RemoteAdDetails = RemoteAdDetails(1),
    @SerializedName("MainActivityCollapsable")
    val mainCollapsable: RemoteAdDetails = RemoteAdDetails(1),

    @SerializedName("whatsappAnnouner")
    val whatsappAnnouner: RemoteAdDetails = RemoteAdDetails(1),

    @SerializedName("BackPressInterstetial")
    val BackPressInterstetial: RemoteAdDetails = RemoteAdDetails(1),
    @SerializedName("bannerAdID")
    val bannerAdID: RemoteAdDetails = RemoteAdDetails(1),
    @SerializedName("NativeContentID")
    val NativeContentID: RemoteAdDetails = RemoteAdDetails(1),
    @SerializedName("LanguageNativeID")
    val LanguageNativeID: RemoteAdDetails = RemoteAdDetails(1),
    @SerializedName("OnBoardingNativeID")
    val OnBoardingNativeID: RemoteAdDetails = RemoteAdDetails(1),


    @SerializedName("AppOpenAd")
    val appOpenAd: RemoteAdDetails = RemoteAdDetails(1),
    @SerializedName("InterstantialAdSplash")
    val interstitialSplash: RemoteAdDetails = RemoteAdDetails(1),
    @SerializedName("InterstantialAdMain")
    val interstitialMain: RemoteAdDetails = RemoteAdDetails(1),
    @SerializedName("NativeAdSplash")
    val nativeAdSplash: RemoteAdDetails = RemoteAdDetails(1),
    @SerializedName("smsAnnouncerBannerAd")
    val smsAnnouncerBannerAd: RemoteAdDetails = RemoteAdDetails(1),
    @SerializedName("fakeCallPrankBannerAd")
    val fakeCallPrankBannerAd: RemoteAdDetails = RemoteAdDetails(1),
    @SerializedName("CallAnnouncerBannerAd")
    val callAnnouncerBannerAd: RemoteAdDetails = RemoteAdDetails(1),
    @SerializedName("CallthemeBannerAd")
    val callthemeBannerAd: RemoteAdDetails = RemoteAdDetails(1),
    @SerializedName("flashLightBannerAd")
    val flashLightBannerAd: RemoteAdDetails = RemoteAdDetails(1)
)
