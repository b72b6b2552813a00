package nativead;

import android.view.View;

import java.util.WeakHashMap;

/** Stand-in for the Mobile Ads SDK's registry of native-ad view holders by view (not served). */
public class NativeAdViewRegistry {
  public static final WeakHashMap<View, NativeAdViewRegistry> registry = new WeakHashMap<>();
}
