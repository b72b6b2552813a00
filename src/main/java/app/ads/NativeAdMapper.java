package app.ads;

import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import ads.client.IVideoController;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import nativead.ImageSource;
import com.google.android.gms.ads.nativead.NativeAdView;
import nativead.NativeAdViewRegistry;
import nativemapping.NativeAdData;

/**
 * Adapts NativeAdData for the mapper. Images are rewrapped on every call, so callers get new
 * objects each time.
 */
public final class NativeAdMapper extends AbstractNativeAdMapper {
  public final NativeAdData nativeAd;

  public final IObjectWrapper getWrappedHeadline() {
    Objects.requireNonNull(nativeAd);
    return null;
  }

  public final List getImages() {
    // A null image list yields an empty list, never null.
    List res = nativeAd.images;
    List rewrappedImages = new ArrayList();
    if (res != null) {
      for (ImageSource img : (List<ImageSource>) res) {
        // The argument order is first, third, second, fifth, fourth. Keep it matched to
        // NativeAdImageImpl's constructor.
        NativeAdImageImpl rewrappedInner =
            new NativeAdImageImpl(
                img.getFirstValue(),
                img.getThirdValue(),
                img.getSecondValue(),
                img.getFifthValue(),
                img.getFourthValue());
        rewrappedImages.add(rewrappedInner);
      }
    }
    return rewrappedImages;
  }

  public final IObjectWrapper getWrappedBody() {
    Objects.requireNonNull(nativeAd);
    return null;
  }

  public final NativeAdImage getIcon() {
    ImageSource res = nativeAd.icon;
    // Returns null when the ad has no icon.
    if (res == null) {
      return null;
    }
    NativeAdImageImpl rewrappedInner =
        new NativeAdImageImpl(
            res.getFirstValue(),
            res.getThirdValue(),
            res.getSecondValue(),
            res.getFifthValue(),
            res.getFourthValue());
    return rewrappedInner;
  }

  public final double getStarRating() {
    Double res = nativeAd.starRating;
    if (res != null) {
      return res.doubleValue();
    }
    // Returns -1.0 when the ad carries no rating.
    return -1.0;
  }

  public final IVideoController getVideoController() {
    VideoController res = nativeAd.videoController;
    // Returns null when the ad has no video controller.
    if (res != null) {
      synchronized (res.a) {
        return res.b;
      }
    }
    return null;
  }

  public final void trackView(IObjectWrapper view) {
    View rawView = (View) ObjectWrapper.unwrap(view);
    Objects.requireNonNull(nativeAd);
  }

  public final void updateClickHandlers(
      IObjectWrapper view,
      IObjectWrapper clickConfirmingView,
      IObjectWrapper nonClickableViewNames) {
    HashMap clickHandlers = (HashMap) ObjectWrapper.unwrap(clickConfirmingView);
    HashMap impressionHandlers = (HashMap) ObjectWrapper.unwrap(nonClickableViewNames);
    View helper = (View) ObjectWrapper.unwrap(view);
    Objects.requireNonNull(nativeAd);
    if (helper instanceof NativeAdView) {
      NativeAdView holder = ((NativeAdView) helper);
      throw null;
    } else if (((NativeAdViewRegistry) NativeAdViewRegistry.registry.get(helper)) != null) {
      throw null;
    }
  }

  public final void untrackView(IObjectWrapper wrappedView) {
    View rawView = (View) ObjectWrapper.unwrap(wrappedView);
    Objects.requireNonNull(nativeAd);
  }

  public final float getMediaContentAspectRatio() {
    Objects.requireNonNull(nativeAd);
    return 0.0f;
  }

  public final float getCurrentTime() {
    Objects.requireNonNull(nativeAd);
    return 0.0f;
  }

  public final float getAspectRatio() {
    Objects.requireNonNull(nativeAd);
    return 0.0f;
  }

  public final void recordImpression() {
    Objects.requireNonNull(nativeAd);
  }

  public final IObjectWrapper getWrappedImage() {
    Object rawImage = nativeAd.mainImage;
    // Returns null without a main image. Otherwise the image is wrapped as is.
    if (rawImage == null) {
      return null;
    }
    return ObjectWrapper.wrap(rawImage);
  }

  /**
   * nativeAd must be non-null, because every method reads it or checks it and throws
   * NullPointerException otherwise.
   */
  public NativeAdMapper(NativeAdData nativeAd) {
    this.nativeAd = nativeAd;
  }
}
