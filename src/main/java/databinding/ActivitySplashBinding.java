/*
 * Inflates the splash layout with no parent and binds its one required child, the FrameLayout
 * named for the native ad, next to the ConstraintLayout root. inflate and bind run as one step, so
 * a layout without adViewSplashNative fails at once with a NullPointerException naming that ID,
 * and no field is ever left null.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R;

/**
 * Binding of activity_splash, inflated by SplashActivity.
 */
public final class ActivitySplashBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final FrameLayout adViewSplashNative;

    private ActivitySplashBinding(ConstraintLayout root, FrameLayout adViewSplashNative) {
        this.root = root;
        this.adViewSplashNative = adViewSplashNative;
    }

    @Override
    public final ConstraintLayout getRoot() {
        return this.root;
    }

    public static ActivitySplashBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_splash, null, false);
        return bind(view);
    }

    /**
     * Looks up every view by ID. A missing view throws NullPointerException naming it.
     */
    private static ActivitySplashBinding bind(View view) {
        int id = R.id.adViewSplashNative;
        bindViews:
        {
            FrameLayout adViewSplashNative = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (adViewSplashNative == null) {
                break bindViews;
            }
            // The inflated view itself is the root; the cast throws ClassCastException if the
            // layout's top element is not a ConstraintLayout.
            return new ActivitySplashBinding((ConstraintLayout) view, adViewSplashNative);
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
