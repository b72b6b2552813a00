/*
 * Inflates one theme cell and binds both of its children in one step. The MaterialCardView root
 * holds the theme image and the view named selectedIcon. inflate runs against the parent to get
 * its layout params and attaches only on request; bind looks up selectedIcon, then theme, and
 * throws naming the first one absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding of theme_item, one theme of the themes grid (ThemesAdapter).
 */
public final class ThemeItemBinding implements ViewBinding {
    public final MaterialCardView root;
    public final ImageView selectedIcon;
    public final ImageView theme;

    private ThemeItemBinding(MaterialCardView root, ImageView selectedIcon, ImageView theme) {
        this.root = root;
        this.selectedIcon = selectedIcon;
        this.theme = theme;
    }

    @Override
    public final MaterialCardView getRoot() {
        return this.root;
    }

    public static ThemeItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach false keeps the parent's layout params on the root but leaves adding the view to
        // the caller or to the attachToParent flag.
        View view = inflater.inflate(R.layout.theme_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks up every view by ID. A missing view throws NullPointerException naming it.
     */
    private static ThemeItemBinding bind(View view) {
        // id tracks the view being sought, so a missing theme image reports R.id.theme even when
        // selectedIcon was found.
        int id = R.id.selectedIcon;
        bindViews:
        {
            ImageView selectedIcon = (ImageView) ViewBindings.findChildViewById(view, id);
            if (selectedIcon == null) {
                break bindViews;
            }
            id = R.id.theme;
            ImageView theme = (ImageView) ViewBindings.findChildViewById(view, id);
            if (theme == null) {
                break bindViews;
            }
            return new ThemeItemBinding((MaterialCardView) view, selectedIcon, theme);
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
