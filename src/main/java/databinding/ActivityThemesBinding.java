/*
 * Bundles the themes screen's views into final fields that are filled once through the public
 * constructor with views found elsewhere; nothing here checks them for null. The toolbar arrives
 * as its own ToolbarBinding, so its back button and title are reached through toolbarThemes.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of activity_themes. ThemesActivity looks the views up and builds it.
 */
public final class ActivityThemesBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final FrameLayout bannerLayout;
    public final View horizentalView;
    public final SwitchCompat switchThemesActivity;
    public final RecyclerView themesRecycler;
    /**
     * Can only come from ToolbarBinding.bind, since that class's constructor is private.
     */
    public final ToolbarBinding toolbarThemes;
    public final TextView tvEnableDisableThemes;

    public ActivityThemesBinding(ConstraintLayout root, FrameLayout bannerLayout, View horizentalView, SwitchCompat switchThemesActivity, RecyclerView themesRecycler, ToolbarBinding toolbarThemes, TextView tvEnableDisableThemes) {
        this.root = root;
        this.bannerLayout = bannerLayout;
        this.horizentalView = horizentalView;
        this.switchThemesActivity = switchThemesActivity;
        this.themesRecycler = themesRecycler;
        this.toolbarThemes = toolbarThemes;
        this.tvEnableDisableThemes = tvEnableDisableThemes;
    }

    @Override
    public final ConstraintLayout getRoot() {
        return this.root;
    }
}
