package nativemapping;

import com.google.android.gms.ads.VideoController;

import java.util.List;

import nativead.ImageSource;

/** Stand-in for the Mobile Ads SDK's internal mapped native ad (not served): the assets app/ads/NativeAdMapper reads. */
public class NativeAdData {
  public List<ImageSource> images;
  public ImageSource icon;
  public Double starRating;
  public VideoController videoController;
  public Object mainImage;
}
