/*
 * Abstract dialog base that gives subclasses the shared AppPreferences from Koin and offers a
 * full-screen style. It also forwards the framework's onViewCreated to a one-argument hook.
 * Subclasses implement only onViewCreated(View); the saved-state bundle is not passed on.
 */
package base;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import appsettings.AppPreferences;

import com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R;

import org.koin.java.KoinJavaComponent;

/**
 * Base of the app's dialogs: the app's settings, and onViewCreated(View) once the view exists.
 */
public abstract class BaseDialogFragment extends DialogFragment {

    /**
     * The one AppPreferences of the app (di.appModule).
     */
    public final AppPreferences getAppPreferences() {
        return KoinJavaComponent.get(AppPreferences.class);
    }

    /**
     * Fills the created view and attaches its listeners.
     */
    public abstract void onViewCreated(View view);

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Called after super, so the fragment's own view setup is complete before the subclass
        // fills the view.
        onViewCreated(view);
    }

    /**
     * Shows the dialog over the whole screen; call it from onCreate.
     */
    public final void applyStyle() {
        // setStyle is read when the dialog is built, so a later call does not change a dialog
        // already created.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialog);
    }
}
