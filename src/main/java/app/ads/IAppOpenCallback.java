/*
 * Binder callback interface that receives the ad response when an ad loads.
 */
package app.ads;

import android.os.IInterface;

import ads.client.AdResponseParcel;

public interface IAppOpenCallback extends IInterface {
  public void onAdLoaded(AdResponseParcel response);
}
