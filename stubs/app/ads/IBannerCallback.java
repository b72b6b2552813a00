package app.ads;

import android.os.IInterface;

import ads.client.AdResponseParcel;

/** Stand-in for the Mobile Ads SDK's internal RTB banner callback binder interface (not served). */
public interface IBannerCallback extends IInterface {
  void onAdLoaded(AdResponseParcel response);
}
