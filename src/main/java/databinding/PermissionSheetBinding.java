/*
 * Holds the permission bottom sheet's views, two MaterialCardView cards and four ImageViews, in
 * final fields set once by the public constructor; getRoot returns the sheet's ConstraintLayout.
 */
package databinding;

import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding of fragment_permission_dialog. PermissionBottomSheet looks the views up and builds it.
 */
public final class PermissionSheetBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final MaterialCardView card1;
    public final MaterialCardView card2;
    public final ImageView lestNext;
    public final ImageView notifyImage;
    public final ImageView permitImage;
    public final ImageView permitNext;

    /**
     * Four ImageView arguments come in a row, so swapping lestNext and permitNext compiles but
     * binds the wrong view.
     */
    public PermissionSheetBinding(ConstraintLayout root, MaterialCardView card1, MaterialCardView card2, ImageView lestNext, ImageView notifyImage, ImageView permitImage, ImageView permitNext) {
        this.root = root;
        this.card1 = card1;
        this.card2 = card2;
        this.lestNext = lestNext;
        this.notifyImage = notifyImage;
        this.permitImage = permitImage;
        this.permitNext = permitNext;
    }

    @Override
    public final ConstraintLayout getRoot() {
        return this.root;
    }
}
