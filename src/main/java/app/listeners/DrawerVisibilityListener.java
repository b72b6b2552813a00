package app.listeners;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.seldarix.flashannouncer.ui.MainActivity;

/**
 * c hides the collapsible banner container and d shows it again. b and a do nothing. The native
 * container is never touched here.
 */
public final class DrawerVisibilityListener implements DrawerLayout.DrawerListener {
    public final MainActivity activity;

    @Override
    public final void c(View view) {
        m3.a_2.i(view, "drawerView");
        MainActivity mainActivity = this.activity;
        int i = MainActivity.REQUEST_CODE_NONE;
        View view2 = mainActivity.getBinding().drawerMainInclude.cvADSMainCollapsable;
        m3.a_2.h(view2, "binding.drawerMainInclude.cvADSMainCollapsable");
        view2.setVisibility(8);
    }

    @Override
    public final void b(View view) {
        m3.a_2.i(view, "drawerView");
    }

    @Override
    public final void d(View view) {
        m3.a_2.i(view, "drawerView");
        MainActivity mainActivity = this.activity;
        int i = MainActivity.REQUEST_CODE_NONE;
        View view2 = mainActivity.getBinding().drawerMainInclude.cvADSMainCollapsable;
        m3.a_2.h(view2, "binding.drawerMainInclude.cvADSMainCollapsable");
        // This undoes the hide done in c. The banner becomes visible even when the ad settings had
        // hidden it.
        view2.setVisibility(0);
    }

    @Override
    public final void a() {
    }

    public DrawerVisibilityListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
