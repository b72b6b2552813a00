/*
 * Inflates activity_call_announcer and gathers its views into final fields: a banner container,
 * four option cards, five switches, their labels and a nested toolbar binding. inflate builds a
 * detached view tree and passes it to bind. bind looks up each ID in a fixed order and stops at
 * the first one that is absent, throwing an exception that names that ID. A caller therefore gets
 * either a binding in which every looked-up view is non-null, or no binding at all.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding of activity_call_announcer, inflated by CallAnnouncerActivity.
 */
public final class ActivityCallAnnouncerBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final FrameLayout bannerLayout;
    public final MaterialCardView cvAfterCaller;
    public final MaterialCardView cvBeforeCaller;
    public final MaterialCardView cvCallDelay;
    public final MaterialCardView cvRepeatTime;
    public final View horizentalView;
    public final SwitchCompat switchAnnounceNameCaller;
    public final SwitchCompat switchCallerAnnouncerCall;
    public final SwitchCompat switchReduceRingVolume;
    public final SwitchCompat switchSilentModeCaller;
    public final SwitchCompat switchVibrateModeCaller;
    /**
     * Nested binding for the included toolbar, built from the include's root view rather than from
     * lookups made here.
     */
    public final ToolbarBinding toolbarCallAnnouncer;
    public final TextView tvAnnounceNameCaller;
    public final TextView tvCallerAnnouncerCall;
    public final TextView tvDelayTimeCaller;
    public final TextView tvReduceRingVolume;
    public final TextView tvRepeatTimeCaller;
    public final TextView tvSilentModeCaller;
    public final TextView tvVibrateNodeCaller;
    public final TextView txtAfterCaller;
    public final TextView txtBeforeCaller;

    /**
     * Private, so bind is the only path that builds one, and bind passes only views it actually
     * found.
     */
    private ActivityCallAnnouncerBinding(ConstraintLayout root, FrameLayout bannerLayout, MaterialCardView cvAfterCaller, MaterialCardView cvBeforeCaller, MaterialCardView cvCallDelay, MaterialCardView cvRepeatTime, View horizentalView, SwitchCompat switchAnnounceNameCaller, SwitchCompat switchCallerAnnouncerCall, SwitchCompat switchReduceRingVolume, SwitchCompat switchSilentModeCaller, SwitchCompat switchVibrateModeCaller, ToolbarBinding toolbarCallAnnouncer, TextView tvAnnounceNameCaller, TextView tvCallerAnnouncerCall, TextView tvDelayTimeCaller, TextView tvReduceRingVolume, TextView tvRepeatTimeCaller, TextView tvSilentModeCaller, TextView tvVibrateNodeCaller, TextView txtAfterCaller, TextView txtBeforeCaller) {
        this.root = root;
        this.bannerLayout = bannerLayout;
        this.cvAfterCaller = cvAfterCaller;
        this.cvBeforeCaller = cvBeforeCaller;
        this.cvCallDelay = cvCallDelay;
        this.cvRepeatTime = cvRepeatTime;
        this.horizentalView = horizentalView;
        this.switchAnnounceNameCaller = switchAnnounceNameCaller;
        this.switchCallerAnnouncerCall = switchCallerAnnouncerCall;
        this.switchReduceRingVolume = switchReduceRingVolume;
        this.switchSilentModeCaller = switchSilentModeCaller;
        this.switchVibrateModeCaller = switchVibrateModeCaller;
        this.toolbarCallAnnouncer = toolbarCallAnnouncer;
        this.tvAnnounceNameCaller = tvAnnounceNameCaller;
        this.tvCallerAnnouncerCall = tvCallerAnnouncerCall;
        this.tvDelayTimeCaller = tvDelayTimeCaller;
        this.tvReduceRingVolume = tvReduceRingVolume;
        this.tvRepeatTimeCaller = tvRepeatTimeCaller;
        this.tvSilentModeCaller = tvSilentModeCaller;
        this.tvVibrateNodeCaller = tvVibrateNodeCaller;
        this.txtAfterCaller = txtAfterCaller;
        this.txtBeforeCaller = txtBeforeCaller;
    }

    @Override
    public final ConstraintLayout getRoot() {
        return this.root;
    }

    /**
     * A null parent with attachToRoot false gives a detached tree, and the root's layout_
     * attributes are not turned into layout params; the caller must attach getRoot() itself.
     */
    public static ActivityCallAnnouncerBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_call_announcer, null, false);
        return bind(view);
    }

    /**
     * Looks up every view by ID. A missing view throws NullPointerException naming it.
     */
    private static ActivityCallAnnouncerBinding bind(View view) {
        // id is declared outside the block and updated before each lookup, so after a break it
        // still holds the ID that was missing, and the code after the block reports that ID.
        int id = R.id.banner_layout;
        // Labelled block: every break jumps to the error path below it, and the block can only
        // finish normally through its final return.
        bindViews:
        {
            // findChildViewById searches the children of view and their descendants, not view
            // itself; null means no such ID in the tree.
            FrameLayout bannerLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (bannerLayout == null) {
                break bindViews;
            }
            // The lookup order decides which ID is reported when several views are missing. Only
            // the first absent one is named: if both cvAfterCaller and txtBeforeCaller are gone,
            // the message names cvAfterCaller.
            id = R.id.cvAfterCaller;
            MaterialCardView cvAfterCaller = (MaterialCardView) ViewBindings.findChildViewById(view, id);
            if (cvAfterCaller == null) {
                break bindViews;
            }
            id = R.id.cvBeforeCaller;
            MaterialCardView cvBeforeCaller = (MaterialCardView) ViewBindings.findChildViewById(view, id);
            if (cvBeforeCaller == null) {
                break bindViews;
            }
            id = R.id.cvCallDelay;
            MaterialCardView cvCallDelay = (MaterialCardView) ViewBindings.findChildViewById(view, id);
            if (cvCallDelay == null) {
                break bindViews;
            }
            id = R.id.cvRepeatTime;
            MaterialCardView cvRepeatTime = (MaterialCardView) ViewBindings.findChildViewById(view, id);
            if (cvRepeatTime == null) {
                break bindViews;
            }
            id = R.id.horizentalView;
            // Kept as a plain View with no cast, so any view type with this ID is accepted.
            View horizentalView = ViewBindings.findChildViewById(view, id);
            if (horizentalView == null) {
                break bindViews;
            }
            id = R.id.switchAnnounceNameCaller;
            SwitchCompat switchAnnounceNameCaller = (SwitchCompat) ViewBindings.findChildViewById(view, id);
            if (switchAnnounceNameCaller == null) {
                break bindViews;
            }
            id = R.id.switchCallerAnnouncerCall;
            SwitchCompat switchCallerAnnouncerCall = (SwitchCompat) ViewBindings.findChildViewById(view, id);
            if (switchCallerAnnouncerCall == null) {
                break bindViews;
            }
            id = R.id.switchReduceRingVolume;
            SwitchCompat switchReduceRingVolume = (SwitchCompat) ViewBindings.findChildViewById(view, id);
            if (switchReduceRingVolume == null) {
                break bindViews;
            }
            id = R.id.switchSilentModeCaller;
            SwitchCompat switchSilentModeCaller = (SwitchCompat) ViewBindings.findChildViewById(view, id);
            if (switchSilentModeCaller == null) {
                break bindViews;
            }
            id = R.id.switchVibrateModeCaller;
            SwitchCompat switchVibrateModeCaller = (SwitchCompat) ViewBindings.findChildViewById(view, id);
            if (switchVibrateModeCaller == null) {
                break bindViews;
            }
            id = R.id.toolbarCallAnnouncer;
            // The include's root is found first, so a missing include is reported as
            // toolbarCallAnnouncer before its inner layout is touched.
            View toolbarCallAnnouncerView = ViewBindings.findChildViewById(view, id);
            if (toolbarCallAnnouncerView == null) {
                break bindViews;
            }
            // The result of ToolbarBinding.bind is stored without a null check of its own.
            ToolbarBinding toolbarCallAnnouncer = ToolbarBinding.bind(toolbarCallAnnouncerView);
            id = R.id.tvAnnounceNameCaller;
            TextView tvAnnounceNameCaller = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvAnnounceNameCaller == null) {
                break bindViews;
            }
            id = R.id.tvCallerAnnouncerCall;
            TextView tvCallerAnnouncerCall = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvCallerAnnouncerCall == null) {
                break bindViews;
            }
            id = R.id.tvDelayTimeCaller;
            TextView tvDelayTimeCaller = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvDelayTimeCaller == null) {
                break bindViews;
            }
            id = R.id.tvReduceRingVolume;
            TextView tvReduceRingVolume = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvReduceRingVolume == null) {
                break bindViews;
            }
            id = R.id.tvRepeatTimeCaller;
            TextView tvRepeatTimeCaller = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvRepeatTimeCaller == null) {
                break bindViews;
            }
            id = R.id.tvSilentModeCaller;
            TextView tvSilentModeCaller = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvSilentModeCaller == null) {
                break bindViews;
            }
            id = R.id.tvVibrateNodeCaller;
            TextView tvVibrateNodeCaller = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvVibrateNodeCaller == null) {
                break bindViews;
            }
            id = R.id.txtAfterCaller;
            TextView txtAfterCaller = (TextView) ViewBindings.findChildViewById(view, id);
            if (txtAfterCaller == null) {
                break bindViews;
            }
            id = R.id.txtBeforeCaller;
            TextView txtBeforeCaller = (TextView) ViewBindings.findChildViewById(view, id);
            if (txtBeforeCaller == null) {
                break bindViews;
            }
            // Reached only when every lookup has succeeded. The cast assumes the layout's top
            // element is a ConstraintLayout; any other type throws ClassCastException here.
            return new ActivityCallAnnouncerBinding((ConstraintLayout) view, bannerLayout, cvAfterCaller, cvBeforeCaller, cvCallDelay, cvRepeatTime, horizentalView, switchAnnounceNameCaller, switchCallerAnnouncerCall, switchReduceRingVolume, switchSilentModeCaller, switchVibrateModeCaller, toolbarCallAnnouncer, tvAnnounceNameCaller, tvCallerAnnouncerCall, tvDelayTimeCaller, tvReduceRingVolume, tvRepeatTimeCaller, tvSilentModeCaller, tvVibrateNodeCaller, txtAfterCaller, txtBeforeCaller);
        }
        // getResourceName turns the numeric ID into its full name, so a missing cvCallDelay is
        // reported by a name ending in id/cvCallDelay rather than by a number.
        String resourceName = view.getResources().getResourceName(id);
        // An unchecked exception, so callers need no try/catch, and the crash message names the
        // first missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
