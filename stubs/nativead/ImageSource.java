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

  public Drawable getDrawable() {
    return drawable;
  }

  public double getScale() {
    return scale;
  }

  public Uri getUri() {
    return uri;
  }

  public int getHeight() {
    return height;
  }

  public int getWidth() {
    return width;
  }
}
