package views;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * View lookups of the hand-written bindings (each hands on to ViewBindings.findChildViewById), and
 * the time (System.currentTimeMillis) when the last interstitial was closed; 0 before the first.
 */
public class ViewFinder {
    public static long lastAdShownTime = 0;

    public static <T extends View> T find(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findView(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findChildView(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
