/*
 * Inflates the ad row layout, whose root is itself the FrameLayout, so the binding holds no
 * children and bind only casts.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R;

/**
 * Binding of native_ad_container, the ad row of the themes grid (ThemesAdapter).
 */
public final class NativeAdContainerBinding implements ViewBinding {
    public final FrameLayout root;

    private NativeAdContainerBinding(FrameLayout root) {
        this.root = root;
    }

    @Override
    public final FrameLayout getRoot() {
        return this.root;
    }

    public static NativeAdContainerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent with attach false still gives the root the parent's layout
        // params; the view is added by hand only when attachToParent is true.
        View view = inflater.inflate(R.layout.native_ad_container, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks up every view by ID. A missing view throws NullPointerException naming it.
     */
    private static NativeAdContainerBinding bind(View view) {
        // Nothing is looked up here, so the missing-view exception never occurs; a root that is
        // not a FrameLayout fails with ClassCastException.
        return new NativeAdContainerBinding((FrameLayout) view);
    }
}
