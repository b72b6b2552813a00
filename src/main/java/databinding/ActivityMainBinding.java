/*
 * Holds the main screen's drawer with its four menu rows for feedback, privacy, rate and share,
 * plus a nested binding for the drawer's included content.
 */
package databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of activity_main. MainActivity looks the views up and builds it; root and drawerLayout are the same view.
 */
public final class ActivityMainBinding implements ViewBinding {
    public final DrawerLayout root;
    public final ConstraintLayout cvDrawerMainFeedback;
    public final ConstraintLayout cvDrawerMainPrivacy;
    public final ConstraintLayout cvDrawerMainRate;
    public final ConstraintLayout cvDrawerMainShare;
    public final DrawerLayout drawerLayout;
    /**
     * A separate binding for the drawer's included layout; its views are reached through it, not
     * through fields here.
     */
    public final DrawerMainIncludeBinding drawerMainInclude;

    /**
     * Nothing here checks that root and drawerLayout are really the same instance.
     */
    public ActivityMainBinding(DrawerLayout root, ConstraintLayout cvDrawerMainFeedback, ConstraintLayout cvDrawerMainPrivacy, ConstraintLayout cvDrawerMainRate, ConstraintLayout cvDrawerMainShare, DrawerLayout drawerLayout, DrawerMainIncludeBinding drawerMainInclude) {
        this.root = root;
        this.cvDrawerMainFeedback = cvDrawerMainFeedback;
        this.cvDrawerMainPrivacy = cvDrawerMainPrivacy;
        this.cvDrawerMainRate = cvDrawerMainRate;
        this.cvDrawerMainShare = cvDrawerMainShare;
        this.drawerLayout = drawerLayout;
        this.drawerMainInclude = drawerMainInclude;
    }

    /**
     * Covariant override: callers get a DrawerLayout without casting.
     */
    @Override
    public final DrawerLayout getRoot() {
        return this.root;
    }
}
