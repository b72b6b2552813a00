/*
 * One click listener whose type selects among four actions, with first and second holding that
 * action's inputs. Type 0 forwards a ringtone item to a click callback with action 0. Types 1 and
 * 2 open a settings dialog from the call announcer or flashlight screen. Any other type applies or
 * rejects the theme chosen in ThemeDialogFragment. The Intrinsics checks reject null inputs before
 * any work starts.
 */
package announcer.ui;

import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.dialog.RadioOptionsDialog;
import app.dialog.ThemeDialogFragment;
import app.dialog.TimeDelayDialog;

import app.listeners.NonEmptyTextSetter;
import app.listeners.TextBinder;

import app.util.HelperFunctions;

import appsettings.AppPreferences;

import kotlin.jvm.functions.Function2;

import com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R;
import com.seldarix.flashannouncer.ui.CallAnnouncerActivity;
import com.seldarix.flashannouncer.ui.FlashlightActivity;

import kotlin.jvm.internal.Intrinsics;

import databinding.ActivityCallAnnouncerBinding;
import databinding.ActivityFlashlightBinding;
import bindings.DialogThemeBinding;

import model.RingtoneItem;

public final class DialogClickListener implements View.OnClickListener {
    /**
     * Every value other than 0, 1 and 2 takes the theme branch.
     */
    public final int type;
    public final Object first;

    public final Object second;

    @Override
    public final void onClick(final View view) {
        switch (this.type) {
            case 0:
                {
                    final Function2 clickAction = (Function2) first;
                    final RingtoneItem data = (RingtoneItem) this.second;
                    Intrinsics.checkNotNullParameter(clickAction, "$clickAction");
                    Intrinsics.checkNotNullParameter(data, "$data");
                    // When the callback is a RingtoneSelectionHandler, action 0 toggles playback
                    // of that row before the item is forwarded.
                    clickAction.invoke(data, 0);
                    return;
                }
            case 1:
                {
                    final FragmentActivity callAnnouncerActivity = (CallAnnouncerActivity) first;
                    final ActivityCallAnnouncerBinding callAnnouncerBinding = (ActivityCallAnnouncerBinding) second;
                    Intrinsics.checkNotNullParameter(callAnnouncerActivity, "this$0");
                    Intrinsics.checkNotNullParameter(callAnnouncerBinding, "$this_apply");
                    // When isClickAllowed returns false, the click is ignored and no dialog opens.
                    if (HelperFunctions.isClickAllowed()) {
                        new TimeDelayDialog(3, new NonEmptyTextSetter(callAnnouncerBinding)).show(callAnnouncerActivity.getSupportFragmentManager(), "DialogFragment");
                    }
                    return;
                }
            case 2:
                {
                    final FragmentActivity flashlightActivity = (FlashlightActivity) first;
                    final ActivityFlashlightBinding flashlightBinding = (ActivityFlashlightBinding) second;
                    Intrinsics.checkNotNullParameter(flashlightActivity, "this$0");
                    Intrinsics.checkNotNullParameter(flashlightBinding, "$this_with");

                    if (HelperFunctions.isClickAllowed()) {
                        // Uses the same gate as type 1; here the dialog gets a TextBinder over the
                        // flashlight binding.
                        new RadioOptionsDialog(7, new TextBinder(flashlightBinding)).show(flashlightActivity.getSupportFragmentManager(), "DialogFragment");
                    }
                    return;
                }
            default:
                {
                    final ThemeDialogFragment themeDialogFragment = (ThemeDialogFragment) first;
                    final DialogThemeBinding dialogThemeBinding = (DialogThemeBinding) second;
                    Intrinsics.checkNotNullParameter(themeDialogFragment, "this$0");
                    Intrinsics.checkNotNullParameter(dialogThemeBinding, "$this_apply");

                    // The chosen theme is saved only when the caller theme is enabled. Otherwise
                    // the callback gets the stored theme back, so the caller returns to what is
                    // saved.
                    if (themeDialogFragment.getAppPreferences().isCallerTheme()) {
                        AppPreferences prefs = themeDialogFragment.getAppPreferences();
                        final int selectedTheme = themeDialogFragment.selectedTheme;

                        // The selected theme is stored before the callback runs, so a callback
                        // that reads the preferences sees the new value.
                        prefs.editor.putInt("CallThemes", selectedTheme);
                        prefs.editor.apply();
                        prefs.editor.commit();

                        themeDialogFragment.onThemeSelected.invoke(themeDialogFragment.selectedTheme);

                        Context context = dialogThemeBinding.appliedButtonThemes.getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "appliedButtonThemes.context");
                        String message = themeDialogFragment.getString(R.string.applied);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.applied)");
                        HelperFunctions.showToast(context, message);

                        Log.e("themesDialog", "Ad showing closed from remote config");
                    } else {
                        Context context = dialogThemeBinding.appliedButtonThemes.getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "appliedButtonThemes.context");
                        String message = themeDialogFragment.getString(R.string.please_enable_caller_theme);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.please_enable_caller_theme)");

                        HelperFunctions.showToast(context, message);

                        // Hands the saved theme to the callback instead of the unsaved selection.
                        themeDialogFragment.onThemeSelected.invoke(themeDialogFragment.getAppPreferences().getCallThemes());
                    }

                    // Both branches close the dialog, whether or not the theme was saved.
                    themeDialogFragment.dismiss();
                    return;
                }
        }
    }

    /**
     * Inputs are stored as given; their runtime types must match what the chosen type casts them
     * to, or onClick throws ClassCastException.
     */
    public DialogClickListener(final Object first, final Object second, final int type) {
        this.type = type;
        this.first = first;
        this.second = second;
    }
}
