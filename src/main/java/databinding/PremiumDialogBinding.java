/*
 * Wraps only the premium dialog's ConstraintLayout root and keeps no child views, so the owner
 * finds any it needs on the root itself.
 */
package databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of dialog_premium. PremiumDialog looks the views up and builds it.
 */
public final class PremiumDialogBinding implements ViewBinding {
    public final ConstraintLayout root;

    public PremiumDialogBinding(ConstraintLayout root) {
        this.root = root;
    }

    @Override
    public final ConstraintLayout getRoot() {
        return this.root;
    }
}
