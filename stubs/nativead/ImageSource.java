package nativead;

import android.graphics.drawable.Drawable;
import android.net.Uri;

/** Stand-in for the Mobile Ads SDK's internal native-ad image of a mapped ad (not served): drawable, scale, uri, height, width. */
public class ImageSource {
  public Drawable drawable;
  public double scale;
  public Uri uri;
  public int height;
  public int width;

  public Drawable getFirstValue() {
    return drawable;
  }

  public double getSecondValue() {
    return scale;
  }

  public Uri getThirdValue() {
    return uri;
  }

  public int getFourthValue() {
    return height;
  }

  public int getFifthValue() {
    return width;
  }
}
