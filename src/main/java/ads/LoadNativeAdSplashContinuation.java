/*
 * A coroutine body that fills a layout with an already loaded native ad and then hands that ad to
 * an optional callback. create builds a fresh copy carrying the same activity, layout, layout
 * resource and ad, for a new run. invokeSuspend does the work with no suspension points, so it
 * finishes in a single step and returns Unit. invoke builds such a copy and runs its invokeSuspend
 * directly on the calling thread.
 */
package ads;

import android.app.Activity;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.seldarix.flashannouncer.adsUtils.NativeAdHandlerKt$loadNativeAdSplash$2$1$1$1", f = "NativeAdHandler.kt", l = {}, m = "invokeSuspend")
public final class LoadNativeAdSplashContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Activity activity;
    public final FrameLayout layout;
    public final int layoutRes;
    public final NativeAd nativeAd;
    public final Function1<NativeAd, Unit> onLoaded;

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope scope = (CoroutineScope) p1;
        Continuation continuation = (Continuation) p2;
        LoadNativeAdSplashContinuation loadNativeAdSplashContinuation = new LoadNativeAdSplashContinuation(activity, layout, layoutRes, nativeAd, onLoaded, continuation);
        Unit unit = Unit.INSTANCE;
        loadNativeAdSplashContinuation.invokeSuspend(unit);
        return unit;
    }

    public LoadNativeAdSplashContinuation(Activity activity, FrameLayout layout, int layoutRes, NativeAd nativeAd, Function1<? super NativeAd, Unit> onLoaded, Continuation<? super LoadNativeAdSplashContinuation> continuation) {
        // Arity 2 matches the Function2 shape of a coroutine scope plus a continuation.
        super(2, (Continuation) continuation);
        this.activity = activity;
        this.layout = layout;
        this.layoutRes = layoutRes;
        this.nativeAd = nativeAd;
        this.onLoaded = (Function1<NativeAd, Unit>) onLoaded;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LoadNativeAdSplashContinuation(activity, layout, layoutRes, nativeAd, onLoaded, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // If the resumed result carries a failure, it is rethrown here, before any view work.
        ResultKt.throwOnFailure(result);
        // The view is populated before the callback runs, so the callback sees the layout already
        // filled.
        NativeAdHandlerKt.populateNativeAdView(activity, layout, layoutRes, nativeAd);
        Function1<NativeAd, Unit> function1 = this.onLoaded;
        if (function1 != null) {
            function1.invoke(nativeAd);
        }
        return Unit.INSTANCE;
    }
}
