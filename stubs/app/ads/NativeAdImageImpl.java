package app.ads;

import android.graphics.drawable.Drawable;
import android.net.Uri;

/** Stand-in for the Mobile Ads SDK's internal native-ad image (not served): drawable, uri, scale and size. */
public class NativeAdImageImpl extends NativeAdImage {
  public final Drawable drawable;
  public final Uri uri;
  public final double scale;
  public final int width;
  public final int height;

  public NativeAdImageImpl(Drawable drawable, Uri uri, double scale, int width, int height) {
    this.drawable = drawable;
    this.uri = uri;
    this.scale = scale;
    this.width = width;
    this.height = height;
  }
}
