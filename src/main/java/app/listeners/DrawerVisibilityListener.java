package app.listeners;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.seldarix.flashannouncer.ui.MainActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * onDrawerOpened hides the collapsible banner container and onDrawerClosed shows it again. The
 * slide and state callbacks do nothing. The native container is never touched here.
 */
public final class DrawerVisibilityListener implements DrawerLayout.DrawerListener {
    public final MainActivity activity;

    @Override
    public final void onDrawerOpened(View view) {
        Intrinsics.checkNotNullParameter(view, "drawerView");
        MainActivity mainActivity = this.activity;
        View banner = mainActivity.getBinding().drawerMainInclude.cvADSMainCollapsable;
        Intrinsics.checkNotNullExpressionValue(banner, "binding.drawerMainInclude.cvADSMainCollapsable");
        banner.setVisibility(View.GONE);
    }

    @Override
    public final void onDrawerSlide(View view, float slideOffset) {
        Intrinsics.checkNotNullParameter(view, "drawerView");
    }

    @Override
    public final void onDrawerClosed(View view) {
        Intrinsics.checkNotNullParameter(view, "drawerView");
        MainActivity mainActivity = this.activity;
        View banner = mainActivity.getBinding().drawerMainInclude.cvADSMainCollapsable;
        Intrinsics.checkNotNullExpressionValue(banner, "binding.drawerMainInclude.cvADSMainCollapsable");
        // This undoes the hide done in onDrawerOpened. The banner becomes visible even when the ad settings had
        // hidden it.
        banner.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onDrawerStateChanged(int newState) {
    }

    public DrawerVisibilityListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
