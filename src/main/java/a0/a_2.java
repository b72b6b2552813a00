package a0;

import android.view.View;

/** View lookup under the name some bindings call: m hands on to views.ViewFinder.findView. */
public final class a_2 {
    public static <T extends View> T m(View rootView, int id) {
        return views.ViewFinder.findView(rootView, id);
    }
}
