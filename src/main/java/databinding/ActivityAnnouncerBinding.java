/*
 * Holds the views of the announcer screen: a ViewPager2, three tabs each paired with an indicator
 * view, a back icon, a banner container and a divider view. All fields are final and set once, and
 * nothing here looks views up or checks them, so whoever constructs it must already have found
 * every view.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Binding of activity_announcer. AnnouncerActivity looks the views up and builds it.
 */
public final class ActivityAnnouncerBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout listTab;
    public final View listIndicator;
    public final ViewPager2 pager;
    public final ConstraintLayout ringTab;
    public final View ringIndicator;
    public final ConstraintLayout smsTab;
    public final View smsIndicator;
    public final ImageView backIcon;
    public final FrameLayout bannerLayout;
    public final View horizentalView;

    /**
     * Arguments are stored as given; a null passed in stays null and only fails when that field is
     * used.
     */
    public ActivityAnnouncerBinding(ConstraintLayout root, ConstraintLayout listTab, View listIndicator, ViewPager2 pager, ConstraintLayout ringTab, View ringIndicator, ConstraintLayout smsTab, View smsIndicator, ImageView backIcon, FrameLayout bannerLayout, View horizentalView) {
        this.root = root;
        this.listTab = listTab;
        this.listIndicator = listIndicator;
        this.pager = pager;
        this.ringTab = ringTab;
        this.ringIndicator = ringIndicator;
        this.smsTab = smsTab;
        this.smsIndicator = smsIndicator;
        this.backIcon = backIcon;
        this.bannerLayout = bannerLayout;
        this.horizentalView = horizentalView;
    }

    /**
     * Returns the root passed in, narrowed to ConstraintLayout.
     */
    @Override
    public final ConstraintLayout getRoot() {
        return this.root;
    }
}
