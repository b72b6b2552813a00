/*
 * Holder for one announcer list row. It keeps the card root and the name and number text views as
 * given and exposes the root through getRoot.
 */
package bindings;

import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding of item_view_announcer_list. AnnouncerListAdapter looks the views up and builds it.
 */
public final class ItemAnnouncerListBinding implements ViewBinding {
    public final MaterialCardView root;
    public final TextView name;
    public final TextView number;

    /**
     * name and number share a type, so the caller's argument order must match the parameters.
     */
    public ItemAnnouncerListBinding(MaterialCardView root, TextView name, TextView number) {
        this.root = root;
        this.name = name;
        this.number = number;
    }

    @Override
    public final MaterialCardView getRoot() {
        return this.root;
    }
}
