/*
 * Binds the shared toolbar layout from a view that already exists, such as one an include placed
 * in a screen, so there is no inflate here. bind finds the back icon, then the title, and throws a
 * NullPointerException naming the first ID missing. The view passed in must be the toolbar's
 * LinearLayout root.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R;

/**
 * Binding of toolbar, the back icon and title bar included by several screens.
 */
public final class ToolbarBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView backButton;
    public final TextView titleText;

    private ToolbarBinding(LinearLayout root, ImageView backButton, TextView titleText) {
        this.root = root;
        this.backButton = backButton;
        this.titleText = titleText;
    }

    @Override
    public final LinearLayout getRoot() {
        return this.root;
    }

    /**
     * Looks up every view by ID. A missing view throws NullPointerException naming it.
     */
    public static ToolbarBinding bind(View view) {
        // Layout IDs differ from the field names: backIconToolbar fills backButton and
        // titleToolbar fills titleText.
        int id = R.id.backIconToolbar;
        bindViews:
        {
            ImageView backButton = (ImageView) ViewBindings.findChildViewById(view, id);
            if (backButton == null) {
                break bindViews;
            }
            id = R.id.titleToolbar;
            TextView titleText = (TextView) ViewBindings.findChildViewById(view, id);
            if (titleText == null) {
                break bindViews;
            }
            return new ToolbarBinding((LinearLayout) view, backButton, titleText);
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
