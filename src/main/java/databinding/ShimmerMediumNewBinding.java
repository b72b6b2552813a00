/*
 * Wraps the included loading placeholder, whose root is the ShimmerFrameLayout itself, so bind
 * only checks for null and casts.
 */
package databinding;

import android.view.View;
import com.facebook.shimmer.ShimmerFrameLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of shimmer_medium_new, the loading placeholder that screens include with the ID shimmer.
 */
public final class ShimmerMediumNewBinding implements ViewBinding {
    public final ShimmerFrameLayout root;

    private ShimmerMediumNewBinding(ShimmerFrameLayout root) {
        this.root = root;
    }

    @Override
    public final ShimmerFrameLayout getRoot() {
        return this.root;
    }

    /**
     * The included view is the placeholder's root, so it must be a ShimmerFrameLayout.
     */
    public static ShimmerMediumNewBinding bind(View view) {
        // A null view fails here at once with a short message rather than later at first use.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new ShimmerMediumNewBinding((ShimmerFrameLayout) view);
    }
}
