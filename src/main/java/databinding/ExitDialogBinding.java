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
    public final MaterialButton btnSubmit;
    public final TextView btnThanks;
    public final ImageView ivTop;
    public final RatingBar simpleRatingBar;
    public final TextView txt2;
    public final TextView txtTop;

    public ExitDialogBinding(CardView root, MaterialButton btnSubmit, TextView btnThanks, ImageView ivTop, RatingBar simpleRatingBar, TextView txt2, TextView txtTop) {
        this.root = root;
        this.btnSubmit = btnSubmit;
        this.btnThanks = btnThanks;
        this.ivTop = ivTop;
        this.simpleRatingBar = simpleRatingBar;
        this.txt2 = txt2;
        this.txtTop = txtTop;
    }

    @Override
    public final CardView getRoot() {
        return this.root;
    }
}
