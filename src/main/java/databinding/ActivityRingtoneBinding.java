/*
 * Inflates the ringtone screen layout and turns it into typed view fields in one step. inflate
 * parses the layout with no parent, then bind looks up each required child by ID in a fixed order.
 * The first child that is missing stops the lookup, and its ID, still held in the shared local,
 * names it in the thrown exception. The root is cast straight to ConstraintLayout, so the layout's
 * top element must be one.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R;

/**
 * Binding of activity_ringtone, inflated by RingtoneActivity.
 */
public final class ActivityRingtoneBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView backIcon;
    public final RecyclerView recyclerRingtones;
    public final LinearLayout selectionPanel;
    public final TextView applyButton;

    private ActivityRingtoneBinding(ConstraintLayout root, ImageView backIcon, RecyclerView recyclerRingtones, LinearLayout selectionPanel, TextView applyButton) {
        this.root = root;
        this.backIcon = backIcon;
        this.recyclerRingtones = recyclerRingtones;
        this.selectionPanel = selectionPanel;
        this.applyButton = applyButton;
    }

    @Override
    public final ConstraintLayout getRoot() {
        return this.root;
    }

    public static ActivityRingtoneBinding inflate(LayoutInflater inflater) {
        // With a null parent the root comes back detached and gets no layout params from a parent;
        // whoever adds it, for example as activity content, supplies them.
        View view = inflater.inflate(R.layout.activity_ringtone, null, false);
        return bind(view);
    }

    /**
     * Looks up every view by ID. A missing view throws NullPointerException naming it.
     */
    private static ActivityRingtoneBinding bind(View view) {
        // id is reassigned before each lookup, so after a break it still holds the ID that failed.
        // For example, if recyclerRingtones is absent, id equals R.id.recyclerRingtones when the
        // message is built.
        int id = R.id.backIconRingtone;
        bindViews:
        {
            ImageView backIcon = (ImageView) ViewBindings.findChildViewById(view, id);
            if (backIcon == null) {
                break bindViews;
            }
            id = R.id.recyclerRingtones;
            RecyclerView recyclerRingtones = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (recyclerRingtones == null) {
                break bindViews;
            }
            id = R.id.selectionPanel;
            LinearLayout selectionPanel = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (selectionPanel == null) {
                break bindViews;
            }
            id = R.id.applyRingtone;
            TextView applyButton = (TextView) ViewBindings.findChildViewById(view, id);
            if (applyButton == null) {
                break bindViews;
            }
            return new ActivityRingtoneBinding((ConstraintLayout) view, backIcon, recyclerRingtones, selectionPanel, applyButton);
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
