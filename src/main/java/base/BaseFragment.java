/*
 * Abstract fragment base for the announcer pages. The framework's onViewCreated is forwarded to
 * setupViews, and AppPreferences is resolved from Koin on each call rather than stored.
 */
package base;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import appsettings.AppPreferences;

import org.koin.java.KoinJavaComponent;

/**
 * Base of the announcer pages: the app's settings, and setupViews once the view exists.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * The one AppPreferences of the app (di.appModule).
     */
    public final AppPreferences getAppPreferences() {
        return KoinJavaComponent.get(AppPreferences.class);
    }

    /**
     * Fills the created view and attaches its listeners.
     */
    public abstract void setupViews(View view);

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super. The saved-state bundle is dropped, so subclasses get nothing from it
        // through this hook.
        setupViews(view);
    }
}
