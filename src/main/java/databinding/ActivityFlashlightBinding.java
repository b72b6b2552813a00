/*
 * Inflates activity_flashlight and binds the flashlight alert settings: four switches, a
 * flashing-speed SeekBar, status and label text views, a type card, a back icon, a banner and a
 * divider. Many field names differ from their layout IDs, so bind is the place to see which view
 * each field really holds. As in the other inflate-based bindings, any missing ID aborts with an
 * exception naming that ID.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding of activity_flashlight, the flashlight alert settings screen.
 */
public final class ActivityFlashlightBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * Field names do not follow the layout IDs: this field is bound from switchFlashNotifications,
     * and backIcon from backIconFlashlight.
     */
    public final SwitchCompat alertsSwitch;
    public final ImageView backIcon;
    public final FrameLayout bannerLayout;
    public final SwitchCompat blinkSwitch;
    public final MaterialCardView cvFlashType;
    public final TextView flashStatus;
    public final SwitchCompat flashSwitch;
    public final View horizentalView;
    public final SeekBar seekBarFlashingSpeed;
    /**
     * sosStatus and sosSwitch come from txtFlashCalls and switchFlashCalls, and statusText comes
     * from txtFlashType.
     */
    public final TextView sosStatus;
    public final SwitchCompat sosSwitch;
    public final TextView statusText;
    public final TextView txtFlashingSpeed;

    /**
     * Private; bind builds the only instances, passing every view it found.
     */
    private ActivityFlashlightBinding(ConstraintLayout root, SwitchCompat alertsSwitch, ImageView backIcon, FrameLayout bannerLayout, SwitchCompat blinkSwitch, MaterialCardView cvFlashType, TextView flashStatus, SwitchCompat flashSwitch, View horizentalView, SeekBar seekBarFlashingSpeed, TextView sosStatus, SwitchCompat sosSwitch, TextView statusText, TextView txtFlashingSpeed) {
        this.root = root;
        this.alertsSwitch = alertsSwitch;
        this.backIcon = backIcon;
        this.bannerLayout = bannerLayout;
        this.blinkSwitch = blinkSwitch;
        this.cvFlashType = cvFlashType;
        this.flashStatus = flashStatus;
        this.flashSwitch = flashSwitch;
        this.horizentalView = horizentalView;
        this.seekBarFlashingSpeed = seekBarFlashingSpeed;
        this.sosStatus = sosStatus;
        this.sosSwitch = sosSwitch;
        this.statusText = statusText;
        this.txtFlashingSpeed = txtFlashingSpeed;
    }

    @Override
    public final ConstraintLayout getRoot() {
        return this.root;
    }

    /**
     * Inflates without a parent and hands the detached tree to bind, which may throw before
     * anything is returned.
     */
    public static ActivityFlashlightBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_flashlight, null, false);
        return bind(view);
    }

    /**
     * Looks up every view by ID. A missing view throws NullPointerException naming it.
     */
    private static ActivityFlashlightBinding bind(View view) {
        // id always holds the ID being looked up, so an error names the layout ID and not the
        // field: a missing switchFlashlight is reported under that name even though its field is
        // flashSwitch.
        int id = R.id.switchFlashNotifications;
        bindViews:
        {
            // A lookup returns null when no child of view carries the ID, and the break then skips
            // every later lookup.
            SwitchCompat alertsSwitch = (SwitchCompat) ViewBindings.findChildViewById(view, id);
            if (alertsSwitch == null) {
                break bindViews;
            }
            id = R.id.backIconFlashlight;
            ImageView backIcon = (ImageView) ViewBindings.findChildViewById(view, id);
            if (backIcon == null) {
                break bindViews;
            }
            id = R.id.banner_layout;
            FrameLayout bannerLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (bannerLayout == null) {
                break bindViews;
            }
            id = R.id.switchBlinkFlash;
            SwitchCompat blinkSwitch = (SwitchCompat) ViewBindings.findChildViewById(view, id);
            if (blinkSwitch == null) {
                break bindViews;
            }
            id = R.id.cvFlashType;
            MaterialCardView cvFlashType = (MaterialCardView) ViewBindings.findChildViewById(view, id);
            if (cvFlashType == null) {
                break bindViews;
            }
            // flashStatus is bound from txtFlashlight and flashSwitch from switchFlashlight.
            id = R.id.txtFlashlight;
            TextView flashStatus = (TextView) ViewBindings.findChildViewById(view, id);
            if (flashStatus == null) {
                break bindViews;
            }
            id = R.id.switchFlashlight;
            SwitchCompat flashSwitch = (SwitchCompat) ViewBindings.findChildViewById(view, id);
            if (flashSwitch == null) {
                break bindViews;
            }
            id = R.id.horizentalView;
            View horizentalView = ViewBindings.findChildViewById(view, id);
            if (horizentalView == null) {
                break bindViews;
            }
            id = R.id.seekBarFlashingSpeed;
            SeekBar seekBarFlashingSpeed = (SeekBar) ViewBindings.findChildViewById(view, id);
            if (seekBarFlashingSpeed == null) {
                break bindViews;
            }
            id = R.id.txtFlashCalls;
            TextView sosStatus = (TextView) ViewBindings.findChildViewById(view, id);
            if (sosStatus == null) {
                break bindViews;
            }
            id = R.id.switchFlashCalls;
            SwitchCompat sosSwitch = (SwitchCompat) ViewBindings.findChildViewById(view, id);
            if (sosSwitch == null) {
                break bindViews;
            }
            id = R.id.txtFlashType;
            TextView statusText = (TextView) ViewBindings.findChildViewById(view, id);
            if (statusText == null) {
                break bindViews;
            }
            id = R.id.txtFlashingSpeed;
            TextView txtFlashingSpeed = (TextView) ViewBindings.findChildViewById(view, id);
            if (txtFlashingSpeed == null) {
                break bindViews;
            }
            // Runs only after all thirteen lookups succeed; the root cast requires the layout's
            // top element to be a ConstraintLayout.
            return new ActivityFlashlightBinding((ConstraintLayout) view, alertsSwitch, backIcon, bannerLayout, blinkSwitch, cvFlashType, flashStatus, flashSwitch, horizentalView, seekBarFlashingSpeed, sosStatus, sosSwitch, statusText, txtFlashingSpeed);
        }
        // The numeric ID is turned into its resource name, so the message shows a name such as one
        // ending in id/switchBlinkFlash.
        String resourceName = view.getResources().getResourceName(id);
        // The exception leaves bind and inflate at once, so no partly filled binding reaches the
        // caller.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
