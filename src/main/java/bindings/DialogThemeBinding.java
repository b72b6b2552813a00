/*
 * Inflates the theme preview dialog's layout and binds its apply button, close button and image in
 * one step. inflate always inflates without attaching, then adds the view to the parent itself
 * when asked. bind looks up each child by ID in a fixed order and fails on the first one that is
 * missing.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R;

/**
 * Binding of dialog_theme, the theme preview dialog (ThemeDialogFragment).
 */
public final class DialogThemeBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView appliedButtonThemes;
    public final TextView closeButton;
    public final ImageView themeImage;

    private DialogThemeBinding(ConstraintLayout root, TextView appliedButtonThemes, TextView closeButton, ImageView themeImage) {
        this.root = root;
        this.appliedButtonThemes = appliedButtonThemes;
        this.closeButton = closeButton;
        this.themeImage = themeImage;
    }

    @Override
    public final ConstraintLayout getRoot() {
        return this.root;
    }

    /**
     * Inflating with attachToParent false returns the layout root itself rather than the parent,
     * which bind needs for its ConstraintLayout cast. parent must be non-null when attachToParent
     * is true.
     */
    public static DialogThemeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.dialog_theme, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks up every view by ID. A missing view throws NullPointerException naming it.
     */
    private static DialogThemeBinding bind(View view) {
        // id tracks the view being looked up, so after a break it still names the missing one for
        // the error message.
        int id = R.id.appliedButtonThemes;
        // Labeled block: any failed lookup breaks out to the throw below, skipping the return.
        bindViews:
        {
            TextView appliedButtonThemes = (TextView) ViewBindings.findChildViewById(view, id);
            if (appliedButtonThemes == null) {
                break bindViews;
            }
            id = R.id.closeButtonThemes;
            TextView closeButton = (TextView) ViewBindings.findChildViewById(view, id);
            if (closeButton == null) {
                break bindViews;
            }
            id = R.id.themeImageDialog;
            ImageView themeImage = (ImageView) ViewBindings.findChildViewById(view, id);
            if (themeImage == null) {
                break bindViews;
            }
            // The root is cast directly, so the layout's top view must be a ConstraintLayout or
            // this throws ClassCastException.
            return new DialogThemeBinding((ConstraintLayout) view, appliedButtonThemes, closeButton, themeImage);
        }
        // Example: if closeButtonThemes is absent, id still holds it, and the message ends with
        // its full resource name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
