/*
 * Holds the onboarding screen's views in final fields that are set once through the public
 * constructor; getRoot returns the ConstraintLayout root that the activity shows as its content.
 */
package databinding;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of activity_on_boarding. OnBoardingActivity looks the views up and builds it.
 */
public final class ActivityOnBoardingBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final CardView cardView;

    public ActivityOnBoardingBinding(ConstraintLayout root, CardView cardView) {
        this.root = root;
        this.cardView = cardView;
    }

    @Override
    public final ConstraintLayout getRoot() {
        return this.root;
    }
}
