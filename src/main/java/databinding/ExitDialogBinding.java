/*
 * Holds the rate-us dialog's views in final fields that are set once by the public constructor.
 * The root is a CardView, so getRoot returns a CardView rather than a plain layout.
 */
package databinding;

import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;

/**
 * Binding of exit_dialog_layout, the rate-us dialog. MainActivity.showRateUsDialog looks the views up and builds it.
 */
public final class ExitDialogBinding implements ViewBinding {
    public final CardView root;
    public final MaterialButton submitButton;
    /**
     * A TextView, not a button type; a click listener still works on it as on any View.
     */
    public final TextView btnThanks;
    public final ImageView ratingImage;
    public final RatingBar ratingBar;
    public final TextView titleText;
    public final TextView txtTop;

    public ExitDialogBinding(CardView root, MaterialButton submitButton, TextView btnThanks, ImageView ratingImage, RatingBar ratingBar, TextView titleText, TextView txtTop) {
        this.root = root;
        this.submitButton = submitButton;
        this.btnThanks = btnThanks;
        this.ratingImage = ratingImage;
        this.ratingBar = ratingBar;
        this.titleText = titleText;
        this.txtTop = txtTop;
    }

    @Override
    public final CardView getRoot() {
        return this.root;
    }
}
