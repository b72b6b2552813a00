package ads;

import android.app.Activity;
import android.widget.FrameLayout;

import cc.l_2;
import cc.p_2;

import mc.a0_2;

import tb.j_2;

import yb.g_2;

/**
 * Fills the layout with the native ad, then passes the ad to onLoaded.
 */
@yb.e_2(c = "com.seldarix.flashannouncer.adsUtils.NativeAdHandlerKt$loadNativeAdSplash$2$1$1$1", f = "NativeAdHandler.kt", l = {}, m = "invokeSuspend")
public final class LoadNativeAdSplashContinuation extends g_2 implements p_2 {
    public final Activity activity;
    public final FrameLayout layout;
    public final int layoutRes;
    public final q5.b_2 nativeAd;
    public final l_2<q5.b_2, j_2> onLoaded;

    @Override
    public final Object g(Object o, Object o2) {
        a0_2 scope = (a0_2) o;
        wb.d_2 continuation = (wb.d_2) o2;
        // Runs a fresh copy immediately with the unit value and returns unit.
        LoadNativeAdSplashContinuation loadNativeAdSplashContinuation = new LoadNativeAdSplashContinuation(activity, layout, layoutRes, nativeAd, onLoaded, continuation);
        j_2 unit = j_2.a;
        loadNativeAdSplashContinuation.l(unit);
        return unit;
    }

    public LoadNativeAdSplashContinuation(Activity activity, FrameLayout frameLayout, int i, q5.b_2 nativeAd, l_2<? super q5.b_2, j_2> function1, wb.d_2<? super LoadNativeAdSplashContinuation> continuation) {
        super(continuation);
        this.activity = activity;
        this.layout = frameLayout;
        this.layoutRes = i;
        this.nativeAd = nativeAd;
        this.onLoaded = (l_2<q5.b_2, j_2>) function1;
    }

    @Override
    public final wb.d_2<j_2> b(Object obj, wb.d_2<?> continuation) {
        // Each start gets a new instance carrying the same captured values.
        return (wb.d_2<j_2>) (wb.d_2) new LoadNativeAdSplashContinuation(activity, layout, layoutRes, nativeAd, onLoaded, (wb.d_2) continuation);
    }

    @Override
    public final Object l(Object obj) {
        androidx.activity.a0_2.B(obj);
        // The view is filled before the callback, so onLoaded sees the populated layout.
        NativeAdHandlerKt.populateNativeAdView(activity, layout, layoutRes, nativeAd);
        l_2<q5.b_2, j_2> function1 = this.onLoaded;
        // onLoaded may be null, in which case only the view is filled.
        if (function1 != null) {
            function1.h(nativeAd);
        }
        return j_2.a;
    }
}
