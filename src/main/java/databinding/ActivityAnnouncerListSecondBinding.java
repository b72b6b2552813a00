/*
 * Holds the second announcer list screen's views: an add-contact row, the list RecyclerView and a
 * nested toolbar binding, all supplied by the caller.
 */
package databinding;

import android.widget.RelativeLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of activity_announcer_list_second. AnnouncerListSecond looks the views up and builds it.
 */
public final class ActivityAnnouncerListSecondBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final RelativeLayout addNewContact;
    public final RecyclerView recyclerAnnouncerList;
    /**
     * A binding of its own for the included toolbar, so the toolbar's inner views are reached
     * through this object.
     */
    public final ToolbarBinding toolbar;

    public ActivityAnnouncerListSecondBinding(ConstraintLayout root, RelativeLayout addNewContact, RecyclerView recyclerAnnouncerList, ToolbarBinding toolbar) {
        this.root = root;
        this.addNewContact = addNewContact;
        this.recyclerAnnouncerList = recyclerAnnouncerList;
        this.toolbar = toolbar;
    }

    @Override
    public final ConstraintLayout getRoot() {
        return this.root;
    }
}
