/*
 * Holds the home content views of the included drawer layout: six ConstraintLayout entries whose
 * names start with cv, two FrameLayout ad holders and the header ImageViews. Every field is set
 * once through the public constructor, which the owner calls with views it has already found, so
 * no lookup or null check happens here. getRoot returns the included ConstraintLayout, not the
 * activity's outer layout.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of drawer_main_include, the home content included by activity_main.
 */
public final class DrawerMainIncludeBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final FrameLayout cvADSMain;
    public final FrameLayout cvADSMainCollapsable;
    public final ConstraintLayout cvCallAnnouncer;
    public final ConstraintLayout cvCallThemes;
    public final ConstraintLayout cvFakeCall;
    public final ConstraintLayout cvFlashLight;
    public final ConstraintLayout cvSmsAnnouncer;
    public final ConstraintLayout cvWhatsappAnnouncer;
    public final ImageView dayNightIcon;
    public final ImageView drawerMain;
    /**
     * A plain View, like the horizentalView of the other screen bindings.
     */
    public final View horizentalView;
    public final ImageView purchaseIcon;
    public final ImageView settingIcon;

    /**
     * Fourteen arguments in field order. Several share a type (six ConstraintLayouts, four
     * ImageViews), so a swapped pair compiles and binds the wrong view.
     */
    public DrawerMainIncludeBinding(ConstraintLayout root, FrameLayout cvADSMain, FrameLayout cvADSMainCollapsable, ConstraintLayout cvCallAnnouncer, ConstraintLayout cvCallThemes, ConstraintLayout cvFakeCall, ConstraintLayout cvFlashLight, ConstraintLayout cvSmsAnnouncer, ConstraintLayout cvWhatsappAnnouncer, ImageView dayNightIcon, ImageView drawerMain, View horizentalView, ImageView purchaseIcon, ImageView settingIcon) {
        this.root = root;
        this.cvADSMain = cvADSMain;
        this.cvADSMainCollapsable = cvADSMainCollapsable;
        this.cvCallAnnouncer = cvCallAnnouncer;
        this.cvCallThemes = cvCallThemes;
        this.cvFakeCall = cvFakeCall;
        this.cvFlashLight = cvFlashLight;
        this.cvSmsAnnouncer = cvSmsAnnouncer;
        this.cvWhatsappAnnouncer = cvWhatsappAnnouncer;
        this.dayNightIcon = dayNightIcon;
        this.drawerMain = drawerMain;
        this.horizentalView = horizentalView;
        this.purchaseIcon = purchaseIcon;
        this.settingIcon = settingIcon;
    }

    @Override
    public final ConstraintLayout getRoot() {
        return this.root;
    }
}
