/*
 * Adapts a NativeAdData to the AbstractNativeAdMapper shape that ad view code queries. Images and
 * the icon become NativeAdImageImpl objects built from each ImageSource's drawable, uri, scale,
 * width and height. The main image passes through ObjectWrapper, and star rating and video
 * controller are read from the data with fallbacks for absent values. View methods unwrap their
 * IObjectWrapper arguments back into views or maps.
 */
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

public final class NativeAdMapper extends AbstractNativeAdMapper {
  public final NativeAdData nativeAd;

  public final IObjectWrapper getWrappedHeadline() {
    // Accessors of this form check only nativeAd, throwing NullPointerException for a mapper built
    // with null, then return a constant.
    Objects.requireNonNull(nativeAd);
    return null;
  }

  public final List getImages() {
    // A null list yields an empty result, never null.
    List images = nativeAd.images;
    List result = new ArrayList();
    if (images != null) {
      for (ImageSource source : (List<ImageSource>) images) {
        // The argument order is drawable, uri, scale, width, height. Keep it matched to
        // NativeAdImageImpl's constructor.
        NativeAdImageImpl image =
            new NativeAdImageImpl(
                source.getDrawable(),
                source.getUri(),
                source.getScale(),
                source.getWidth(),
                source.getHeight());
        result.add(image);
      }
    }
    return result;
  }

  public final IObjectWrapper getWrappedBody() {
    Objects.requireNonNull(nativeAd);
    return null;
  }

  public final NativeAdImage getIcon() {
    ImageSource icon = nativeAd.icon;
    // No icon gives null, unlike getImages, which gives an empty list.
    if (icon == null) {
      return null;
    }
    NativeAdImageImpl image =
        new NativeAdImageImpl(
            icon.getDrawable(),
            icon.getUri(),
            icon.getScale(),
            icon.getWidth(),
            icon.getHeight());
    return image;
  }

  public final double getStarRating() {
    Double starRating = nativeAd.starRating;
    if (starRating != null) {
      return starRating.doubleValue();
    }
    // Returns -1.0 when no rating is set, so callers must treat it as absent.
    return -1.0;
  }

  public final IVideoController getVideoController() {
    VideoController controller = nativeAd.videoController;
    if (controller != null) {
      // Reads under the controller's lock so the inner controller is seen consistently with
      // writers that hold the same lock.
      synchronized (controller.lock) {
        return controller.videoController;
      }
    }
    return null;
  }

  public final void trackView(IObjectWrapper view) {
    View rawView = (View) ObjectWrapper.unwrap(view);
    Objects.requireNonNull(nativeAd);
  }

  public final void updateClickHandlers(
      IObjectWrapper containerView,
      IObjectWrapper clickableAssetViews,
      IObjectWrapper nonClickableAssetViews) {
    // The casts throw ClassCastException if the wrappers hold anything but HashMaps and a View.
    HashMap clickableViews = (HashMap) ObjectWrapper.unwrap(clickableAssetViews);
    HashMap nonClickableViews = (HashMap) ObjectWrapper.unwrap(nonClickableAssetViews);
    View container = (View) ObjectWrapper.unwrap(containerView);
    Objects.requireNonNull(nativeAd);
    if (container instanceof NativeAdView) {
      NativeAdView adView = ((NativeAdView) container);
      throw null;
    } else if (((NativeAdViewRegistry) NativeAdViewRegistry.registry.get(container)) != null) {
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
    // An absent main image returns null rather than a wrapper around null.
    Object rawImage = nativeAd.mainImage;
    if (rawImage == null) {
      return null;
    }
    return ObjectWrapper.wrap(rawImage);
  }

  public NativeAdMapper(NativeAdData nativeAd) {
    this.nativeAd = nativeAd;
  }
}
