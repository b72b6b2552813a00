/*
 * Holds the fake-call setup screen's views: contact name and number inputs, a profile image, a
 * story list, a schedule card, switches for prank, flash, ringtone and vibrate with their labels,
 * a save control, a toolbar and a banner. The caller finds and passes in twenty-one views; the
 * options panel is the one view this class finds for itself, searching root's children when it is
 * constructed.
 */
package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R;
import com.google.android.material.card.MaterialCardView;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding of activity_fake_call. FakeCallActivity looks the views up and builds it.
 */
public final class ActivityFakeCallBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView ContactsIconFakeCall;
    public final ImageView backIconFakeCall;
    public final FrameLayout bannerLayout;
    public final MaterialCardView cvSchedule;
    /**
     * Name and number inputs; the binding holds only the widgets, not their text.
     */
    public final EditText edContactsNameFakecall;
    public final EditText edContactsNumberFakecall;
    public final View horizentalView;
    public final CircleImageView ivFakeCallProfileIcon;
    public final RecyclerView recyclerStories;
    public final TextView saveBtnFakeCall;
    public final SwitchCompat switchEnableCallPrank;
    public final SwitchCompat switchFlashFakeCall;
    public final SwitchCompat switchRingtoneFakeCall;
    public final SwitchCompat switchVibrateFakeCall;
    /**
     * A plain androidx Toolbar widget, unlike the screens here whose toolbar field is a nested
     * ToolbarBinding.
     */
    public final Toolbar toolbarFakeCall;
    public final TextView tvEnabledFakeCall;
    public final TextView tvFlashFakeCall;
    public final TextView tvRingtoneFakeCall;
    public final TextView tvScheduleTimeFakeCall;
    public final TextView tvVibrateFakeCall;
    /**
     * The only field not set from a parameter; it reflects the tree as it stands when the
     * constructor runs.
     */
    public final LinearLayout layoutFakeCallOptions;

    /**
     * Every parameter is stored unchecked. The options panel lookup returns null when root has no
     * descendant with that ID, and the result is stored as is; a view of another type there throws
     * ClassCastException.
     */
    public ActivityFakeCallBinding(ConstraintLayout root, ImageView ContactsIconFakeCall, ImageView backIconFakeCall, FrameLayout bannerLayout, MaterialCardView cvSchedule, EditText edContactsNameFakecall, EditText edContactsNumberFakecall, View horizentalView, CircleImageView ivFakeCallProfileIcon, RecyclerView recyclerStories, TextView saveBtnFakeCall, SwitchCompat switchEnableCallPrank, SwitchCompat switchFlashFakeCall, SwitchCompat switchRingtoneFakeCall, SwitchCompat switchVibrateFakeCall, Toolbar toolbarFakeCall, TextView tvEnabledFakeCall, TextView tvFlashFakeCall, TextView tvRingtoneFakeCall, TextView tvScheduleTimeFakeCall, TextView tvVibrateFakeCall) {
        this.root = root;
        this.ContactsIconFakeCall = ContactsIconFakeCall;
        this.backIconFakeCall = backIconFakeCall;
        this.bannerLayout = bannerLayout;
        this.cvSchedule = cvSchedule;
        this.edContactsNameFakecall = edContactsNameFakecall;
        this.edContactsNumberFakecall = edContactsNumberFakecall;
        this.horizentalView = horizentalView;
        this.ivFakeCallProfileIcon = ivFakeCallProfileIcon;
        this.recyclerStories = recyclerStories;
        this.saveBtnFakeCall = saveBtnFakeCall;
        this.switchEnableCallPrank = switchEnableCallPrank;
        this.switchFlashFakeCall = switchFlashFakeCall;
        this.switchRingtoneFakeCall = switchRingtoneFakeCall;
        this.switchVibrateFakeCall = switchVibrateFakeCall;
        this.toolbarFakeCall = toolbarFakeCall;
        this.tvEnabledFakeCall = tvEnabledFakeCall;
        this.tvFlashFakeCall = tvFlashFakeCall;
        this.tvRingtoneFakeCall = tvRingtoneFakeCall;
        this.tvScheduleTimeFakeCall = tvScheduleTimeFakeCall;
        this.tvVibrateFakeCall = tvVibrateFakeCall;
        // The options panel is not passed in; it is taken from the tree.
        this.layoutFakeCallOptions = (LinearLayout) ViewBindings.findChildViewById(root, R.id.linearFakeCall1);
    }

    /**
     * Returns the root passed in, narrowed to ConstraintLayout.
     */
    @Override
    public final ConstraintLayout getRoot() {
        return this.root;
    }
}
