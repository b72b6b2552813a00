/*
 * Handles taps for several screens through one View.OnClickListener whose integer type selects the
 * branch that runs in onClick. Each branch casts the two stored objects to the pair of types it
 * expects, so the constructor's arguments must match the chosen type. Branches 0 and 1 forward the
 * tap to a wrapped listener or callback. Branch 2 applies a chosen language and moves on to
 * onboarding. Branches 3 and 4 open option or text dialogs and post a delayed task, and branch 5
 * checks the fake-call fields before scheduling. The default branch saves the checked radio option
 * to AppPreferences and then closes its dialog.
 */
package app.dispatch;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;
import android.view.View;

import language.SelectedLanguageHolder;

import appsettings.AppPreferences;

import app.dialog.PermissionBottomSheet;
import app.dialog.RadioOptionsDialog;
import app.dialog.TextInputDialog;
import app.listeners.AnnouncerListFragment;
import app.listeners.CallerTextAfterSetter;
import app.listeners.ListLogTextSetter;
import app.util.HelperFunctions;

import kotlin.jvm.functions.Function1;

import com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R;
import com.google.android.material.snackbar.Snackbar;
import com.seldarix.flashannouncer.localization.AppLocalizationActivity;
import com.seldarix.flashannouncer.ui.CallAnnouncerActivity;
import com.seldarix.flashannouncer.ui.FakeCallActivity;
import com.seldarix.flashannouncer.ui.onboarding.OnBoardingActivity;

import tasks.FlashRunnable;

import state.LocalizationStore;

import com.akexorcist.localizationactivity.core.LanguageSetting;
import com.akexorcist.localizationactivity.core.LocalizationActivityDelegate;

import java.util.Locale;
import java.util.Objects;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import databinding.ActivityAnnouncerListBinding;
import databinding.ActivityCallAnnouncerBinding;
import databinding.ActivityFakeCallBinding;
import bindings.RadioDialogBinding;

import callbacks.ButtonRunnable;

import language.LanguageModel;
import language.LocalizationViewModel;

import model.ThemeItem;


// Shared click listener: type picks the action, first and second carry the values that action works on.
public final class DispatchClickListener implements View.OnClickListener {
    /**
     * Its type depends on type: for example a Snackbar for 0, a Function1 for 1, an
     * AppLocalizationActivity for 2, and a RadioOptionsDialog for any value outside 0 to 5.
     */
    public final Object first;
    /**
     * Second operand, paired with first. Its type is fixed by the same type value: the wrapped
     * listener for 0, the ThemeItem for 1, the view model for 2, and a RadioDialogBinding for the
     * default branch.
     */
    public final Object second;
    /**
     * Values 0 to 5 each select one case, and any other value falls through to the default branch.
     * So an unexpected number is read as a radio-dialog confirmation, not ignored.
     */
    public final int type;

    /**
     * Stores the three values without checking them. The casts happen only in onClick, so a first
     * or second of the wrong type throws ClassCastException on the first tap, not here.
     */
    public DispatchClickListener(Object first, Object second, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    /**
     * Runs exactly one branch per tap and returns from inside it. Each branch first checks its
     * operands with Intrinsics, which throws NullPointerException on a null and uses the quoted
     * string only as the label in the message.
     */
    @Override
    public final void onClick(View view) {
        // Used only by case 5. bothEmpty starts false and canSchedule starts true, so case 5 only
        // ever lowers those flags.
        boolean nameEmpty;
        int type = this.type;
        boolean bothEmpty = false;
        boolean canSchedule = true;
        switch (type) {
            case 0:
                Snackbar snackbar = (Snackbar) this.first;
                View.OnClickListener onClickListener = (View.OnClickListener) this.second;
                // A null snackbar throws here, before the wrapped listener is called.
                Objects.requireNonNull(snackbar);
                // The wrapped listener handles the tap before the snackbar is dismissed.
                onClickListener.onClick(view);
                snackbar.dismiss();
                return;
            case 1:
                Function1 function = (Function1) this.first;
                ThemeItem themeItem = (ThemeItem) this.second;
                Intrinsics.checkNotNullParameter(function, "$function");
                Intrinsics.checkNotNullParameter(themeItem, "$data");
                // The theme item is handed to the callback unchanged, and whatever the callback
                // returns is discarded.
                function.invoke(themeItem);
                return;
            case 2:
                AppLocalizationActivity appLocalizationActivity = (AppLocalizationActivity) this.first;
                LocalizationViewModel localizationViewModel = (LocalizationViewModel) this.second;
                Intrinsics.checkNotNullParameter(appLocalizationActivity, "this$0");
                Intrinsics.checkNotNullParameter(localizationViewModel, "$localizationViewModel");
                // Onboarding is started and this activity finished before the language is applied.
                // The locale change below still goes through the delegate of the finishing
                // activity.
                appLocalizationActivity.startActivity(new Intent(appLocalizationActivity, OnBoardingActivity.class));
                appLocalizationActivity.finish();
                // The chosen item is the one last tapped in the list. With none tapped, the
                // current language is kept.
                LanguageModel selectedLanguage = SelectedLanguageHolder.model;
                // With no model, the tap has already moved to onboarding, so the user leaves this
                // screen with the language unchanged.
                if (selectedLanguage == null) {
                    return;
                }
                String flag = selectedLanguage.flag;
                String name = selectedLanguage.name;
                Intrinsics.checkNotNullParameter(flag, "f");
                Intrinsics.checkNotNullParameter(name, "n");
                // The flag and name are written both to the static LocalizationStore and to the
                // view model's countryCode and name holders, so readers of either see the same
                // pair.
                LocalizationStore.currentFlag = flag;
                LocalizationStore.currentName = name;
                localizationViewModel.countryCode.setValue(flag);
                localizationViewModel.name.setValue(name);
                String language = selectedLanguage.language;
                Intrinsics.checkNotNullParameter(language, "language");
                LocalizationActivityDelegate localeHelper = appLocalizationActivity.localizationDelegate;
                Objects.requireNonNull(localeHelper);
                // Built from the language code alone, with no country. Its toString is therefore
                // just the code, for example "fr".
                Locale locale = new Locale(language);
                // A saved language wins over the device default. When none is saved, the default
                // is persisted so that later reads find a saved value.
                Locale currentLocale = LanguageSetting.getDefaultLanguage(appLocalizationActivity);
                Locale savedLocale = LanguageSetting.getLanguage(appLocalizationActivity);
                if (savedLocale != null) {
                    currentLocale = savedLocale;
                } else {
                    LanguageSetting.setLanguage(appLocalizationActivity, currentLocale);
                }
                // Compares string forms. For example, a chosen "fr" against a current "fr_FR"
                // gives "fr" ≠ "fr_FR", so setLanguage runs even though the language part is the
                // same. When both are "fr", nothing is changed.
                if (!Intrinsics.areEqual(locale.toString(), currentLocale.toString())) {
                    localeHelper.setLanguage(appLocalizationActivity, locale);
                    return;
                }
                return;
            case 3:
                ActivityAnnouncerListBinding listBinding = (ActivityAnnouncerListBinding) this.first;
                AnnouncerListFragment announcerListFragment = (AnnouncerListFragment) this.second;
                Intrinsics.checkNotNullParameter(listBinding, "$this_with");
                Intrinsics.checkNotNullParameter(announcerListFragment, "this$0");
                // The log card is disabled before the dialog opens. While it stays disabled,
                // further taps on it do not reach its click listener.
                listBinding.cvAnnouncerLog.setEnabled(false);
                // The 8 passed here equals the mode value that the default branch tests for its
                // three list-log options. The ListLogTextSetter receives the binding so it can
                // update this screen's views.
                new RadioOptionsDialog(8, new ListLogTextSetter(listBinding)).show(announcerListFragment.getChildFragmentManager(), "DialogFragment");
                // Posts to the main looper with a 1000 ms delay. The runnable gets the same
                // binding and the value 9, and nothing here cancels it if the screen goes away
                // first.
                new Handler(Looper.getMainLooper()).postDelayed(new FlashRunnable(listBinding, 9), 1000L);
                return;
            case 4:
                ActivityCallAnnouncerBinding callAnnouncerBinding = (ActivityCallAnnouncerBinding) this.first;
                CallAnnouncerActivity callAnnouncerActivity = (CallAnnouncerActivity) this.second;
                Intrinsics.checkNotNullParameter(callAnnouncerBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(callAnnouncerActivity, "this$0");
                // Same pattern as case 3: the after-caller card is disabled, a text dialog is
                // shown, and a runnable is posted one second later on the main looper.
                callAnnouncerBinding.cvAfterCaller.setEnabled(false);
                new TextInputDialog(10, 3, new CallerTextAfterSetter(callAnnouncerBinding)).show(callAnnouncerActivity.getSupportFragmentManager(), "DialogFragment");
                new Handler(Looper.getMainLooper()).postDelayed(new ButtonRunnable(callAnnouncerBinding, 4), 1000L);
                return;
            case 5:
                FakeCallActivity fakeCallActivity = (FakeCallActivity) this.first;
                ActivityFakeCallBinding fakeCallBinding = (ActivityFakeCallBinding) this.second;
                Intrinsics.checkNotNullParameter(fakeCallActivity, "this$0");
                Intrinsics.checkNotNullParameter(fakeCallBinding, "$this_apply");
                // Either the overlay permission or the notification service is enough to continue.
                // Only when both are missing is the permission sheet shown instead.
                if (Settings.canDrawOverlays(fakeCallActivity) || HelperFunctions.isNotificationServiceEnabled(fakeCallActivity)) {
                    // Both fields are trimmed, so input made only of spaces counts as empty in the
                    // checks below.
                    String contactName = StringsKt.trim((CharSequence) fakeCallBinding.edContactsNameFakecall.getText().toString()).toString();
                    String callerNumber = StringsKt.trim((CharSequence) fakeCallBinding.edContactsNumberFakecall.getText().toString()).toString();
                    if (contactName.length() != 0) {
                        nameEmpty = false;
                    } else {
                        nameEmpty = true;
                    }
                    // Traces: name "" and number "" gives bothEmpty, so a toast is shown and
                    // nothing is scheduled. Name "Ann" and number "" clears canSchedule, so a
                    // snackbar asks for the number. Name "" and number "123" keeps canSchedule, so
                    // the call is scheduled with an empty name.
                    if (nameEmpty && callerNumber.length() == 0) {
                        bothEmpty = true;
                    }
                    if (bothEmpty) {
                        HelperFunctions.showToast(fakeCallActivity, "Please enter contact name and number first");
                        return;
                    } else if (contactName.length() > 0 && callerNumber.length() <= 0) {
                        canSchedule = false;
                    }
                    if (canSchedule) {
                        // Receives the trimmed values, not the raw field text.
                        fakeCallActivity.scheduleCall(fakeCallBinding, contactName, callerNumber);
                        return;
                    } else {
                        fakeCallActivity.showSnackbar("Please set caller number");
                        return;
                    }
                } else {
                    PermissionBottomSheet permissionBottomSheet = new PermissionBottomSheet();
                    // A new sheet is created on each such tap, and the activity's
                    // bottomSheetDialog field is pointed at the latest one.
                    fakeCallActivity.bottomSheetDialog = permissionBottomSheet;
                    permissionBottomSheet.show(fakeCallActivity.getSupportFragmentManager(), "");
                    return;
                }
            default:
                // The dialog's mode decides which preference the checked option is stored in.
                RadioOptionsDialog radioOptionsDialog = (RadioOptionsDialog) this.first;
                RadioDialogBinding radioDialogBinding = (RadioDialogBinding) this.second;
                Intrinsics.checkNotNullParameter(radioOptionsDialog, "this$0");
                Intrinsics.checkNotNullParameter(radioDialogBinding, "$this_apply");
                // Only modes 3, 4, 7 and 8 write a preference. Any other mode skips straight to
                // the logging and dismissal at the end.
                int mode = radioOptionsDialog.mode;
                if (mode == 3) {
                    // Mode 3 stores the option's position, 1 to 5, as the dialog reads it back.
                    if (radioDialogBinding.radio1.isChecked()) {
                        radioOptionsDialog.getAppPreferences().setAnnouncerRepetitionTime(1);
                        // The callback receives the localized label text, while the preference
                        // holds the number. For example, radio2 stores 2 and passes the two_times
                        // string.
                        Function1 onSelected = radioOptionsDialog.onSelected;
                        String label = radioOptionsDialog.getString(R.string.one_time);
                        Intrinsics.checkNotNullExpressionValue(label, "getString(R.string.one_time)");
                        onSelected.invoke(label);
                    } else if (radioDialogBinding.radio2.isChecked()) {
                        radioOptionsDialog.getAppPreferences().setAnnouncerRepetitionTime(2);
                        Function1 onSelected = radioOptionsDialog.onSelected;
                        String label = radioOptionsDialog.getString(R.string.two_times);
                        Intrinsics.checkNotNullExpressionValue(label, "getString(R.string.two_times)");
                        onSelected.invoke(label);
                    } else if (radioDialogBinding.radio3.isChecked()) {
                        radioOptionsDialog.getAppPreferences().setAnnouncerRepetitionTime(3);
                        Function1 onSelected = radioOptionsDialog.onSelected;
                        String label = radioOptionsDialog.getString(R.string.three_times);
                        Intrinsics.checkNotNullExpressionValue(label, "getString(R.string.three_times)");
                        onSelected.invoke(label);
                    } else if (radioDialogBinding.radio4.isChecked()) {
                        radioOptionsDialog.getAppPreferences().setAnnouncerRepetitionTime(4);
                        Function1 onSelected = radioOptionsDialog.onSelected;
                        String label = radioOptionsDialog.getString(R.string.four_times);
                        Intrinsics.checkNotNullExpressionValue(label, "getString(R.string.four_times)");
                        onSelected.invoke(label);
                    } else if (radioDialogBinding.radio5.isChecked()) {
                        radioOptionsDialog.getAppPreferences().setAnnouncerRepetitionTime(5);
                        Function1 onSelected = radioOptionsDialog.onSelected;
                        String label = radioOptionsDialog.getString(R.string.continuously);
                        Intrinsics.checkNotNullExpressionValue(label, "getString(R.string.continuously)");
                        onSelected.invoke(label);
                    }
                } else if (mode == 4) {
                    // Mode 4 stores the option's position itself, 1 to 5, under the same labels as
                    // mode 3.
                    if (radioDialogBinding.radio1.isChecked()) {
                        radioOptionsDialog.getAppPreferences().setSMSRepetitionTime(1);
                        Function1 onSelected = radioOptionsDialog.onSelected;
                        String label = radioOptionsDialog.getString(R.string.one_time);
                        Intrinsics.checkNotNullExpressionValue(label, "getString(R.string.one_time)");
                        onSelected.invoke(label);
                    } else if (radioDialogBinding.radio2.isChecked()) {
                        radioOptionsDialog.getAppPreferences().setSMSRepetitionTime(2);
                        Function1 onSelected = radioOptionsDialog.onSelected;
                        String label = radioOptionsDialog.getString(R.string.two_times);
                        Intrinsics.checkNotNullExpressionValue(label, "getString(R.string.two_times)");
                        onSelected.invoke(label);
                    } else if (radioDialogBinding.radio3.isChecked()) {
                        radioOptionsDialog.getAppPreferences().setSMSRepetitionTime(3);
                        Function1 onSelected = radioOptionsDialog.onSelected;
                        String label = radioOptionsDialog.getString(R.string.three_times);
                        Intrinsics.checkNotNullExpressionValue(label, "getString(R.string.three_times)");
                        onSelected.invoke(label);
                    } else if (radioDialogBinding.radio4.isChecked()) {
                        radioOptionsDialog.getAppPreferences().setSMSRepetitionTime(4);
                        Function1 onSelected = radioOptionsDialog.onSelected;
                        String label = radioOptionsDialog.getString(R.string.four_times);
                        Intrinsics.checkNotNullExpressionValue(label, "getString(R.string.four_times)");
                        onSelected.invoke(label);
                    } else if (radioDialogBinding.radio5.isChecked()) {
                        radioOptionsDialog.getAppPreferences().setSMSRepetitionTime(5);
                        Function1 onSelected = radioOptionsDialog.onSelected;
                        String label = radioOptionsDialog.getString(R.string.continuously);
                        Intrinsics.checkNotNullExpressionValue(label, "getString(R.string.continuously)");
                        onSelected.invoke(label);
                    }
                } else if (mode == 7) {
                    // Mode 7 stores the localized resource text itself as the flash type, so the
                    // saved value is the string for the locale active at the time of the tap. The
                    // same text is passed to onSelected.
                    if (radioDialogBinding.radio1.isChecked()) {
                        AppPreferences preferences = radioOptionsDialog.getAppPreferences();
                        String value = radioOptionsDialog.getString(R.string.rhythm_one);
                        Intrinsics.checkNotNullExpressionValue(value, "getString(R.string.rhythm_one)");
                        preferences.setFlashType(value);
                        Function1 onSelected = radioOptionsDialog.onSelected;
                        String label = radioOptionsDialog.getString(R.string.rhythm_one);
                        Intrinsics.checkNotNullExpressionValue(label, "getString(R.string.rhythm_one)");
                        onSelected.invoke(label);
                    } else if (radioDialogBinding.radio2.isChecked()) {
                        AppPreferences preferences = radioOptionsDialog.getAppPreferences();
                        String value = radioOptionsDialog.getString(R.string.rhythm_two);
                        Intrinsics.checkNotNullExpressionValue(value, "getString(R.string.rhythm_two)");
                        preferences.setFlashType(value);
                        Function1 onSelected = radioOptionsDialog.onSelected;
                        String label = radioOptionsDialog.getString(R.string.rhythm_two);
                        Intrinsics.checkNotNullExpressionValue(label, "getString(R.string.rhythm_two)");
                        onSelected.invoke(label);
                    } else if (radioDialogBinding.radio3.isChecked()) {
                        AppPreferences preferences = radioOptionsDialog.getAppPreferences();
                        String value = radioOptionsDialog.getString(R.string.rhythm_three);
                        Intrinsics.checkNotNullExpressionValue(value, "getString(R.string.rhythm_three)");
                        preferences.setFlashType(value);
                        Function1 onSelected = radioOptionsDialog.onSelected;
                        String label = radioOptionsDialog.getString(R.string.rhythm_three);
                        Intrinsics.checkNotNullExpressionValue(label, "getString(R.string.rhythm_three)");
                        onSelected.invoke(label);
                    } else if (radioDialogBinding.radio4.isChecked()) {
                        AppPreferences preferences = radioOptionsDialog.getAppPreferences();
                        String value = radioOptionsDialog.getString(R.string.rhythm_four);
                        Intrinsics.checkNotNullExpressionValue(value, "getString(R.string.rhythm_four)");
                        preferences.setFlashType(value);
                        Function1 onSelected = radioOptionsDialog.onSelected;
                        String label = radioOptionsDialog.getString(R.string.rhythm_four);
                        Intrinsics.checkNotNullExpressionValue(label, "getString(R.string.rhythm_four)");
                        onSelected.invoke(label);
                    } else if (radioDialogBinding.radio5.isChecked()) {
                        AppPreferences preferences = radioOptionsDialog.getAppPreferences();
                        String value = radioOptionsDialog.getString(R.string.rhythm_five);
                        Intrinsics.checkNotNullExpressionValue(value, "getString(R.string.rhythm_five)");
                        preferences.setFlashType(value);
                        Function1 onSelected = radioOptionsDialog.onSelected;
                        String label = radioOptionsDialog.getString(R.string.rhythm_five);
                        Intrinsics.checkNotNullExpressionValue(label, "getString(R.string.rhythm_five)");
                        onSelected.invoke(label);
                    }
                } else if (mode == 8) {
                    // Mode 8 offers only three options: radio4 and radio5 are not checked, so
                    // either one alone leaves the list-log preference unchanged. The stored value
                    // is again localized text.
                    if (radioDialogBinding.radio1.isChecked()) {
                        AppPreferences preferences = radioOptionsDialog.getAppPreferences();
                        String value = radioOptionsDialog.getString(R.string.all_calls);
                        Intrinsics.checkNotNullExpressionValue(value, "getString(R.string.all_calls)");
                        preferences.setListLog(value);
                        Function1 onSelected = radioOptionsDialog.onSelected;
                        String label = radioOptionsDialog.getString(R.string.all_calls);
                        Intrinsics.checkNotNullExpressionValue(label, "getString(R.string.all_calls)");
                        onSelected.invoke(label);
                    } else if (radioDialogBinding.radio2.isChecked()) {
                        AppPreferences preferences = radioOptionsDialog.getAppPreferences();
                        String value = radioOptionsDialog.getString(R.string.announcerList);
                        Intrinsics.checkNotNullExpressionValue(value, "getString(R.string.announcerList)");
                        preferences.setListLog(value);
                        Function1 onSelected = radioOptionsDialog.onSelected;
                        String label = radioOptionsDialog.getString(R.string.announcerList);
                        Intrinsics.checkNotNullExpressionValue(label, "getString(R.string.announcerList)");
                        onSelected.invoke(label);
                    } else if (radioDialogBinding.radio3.isChecked()) {
                        AppPreferences preferences = radioOptionsDialog.getAppPreferences();
                        String value = radioOptionsDialog.getString(R.string.unknown_numbers);
                        Intrinsics.checkNotNullExpressionValue(value, "getString(R.string.unknown_numbers)");
                        preferences.setListLog(value);
                        Function1 onSelected = radioOptionsDialog.onSelected;
                        String label = radioOptionsDialog.getString(R.string.unknown_numbers);
                        Intrinsics.checkNotNullExpressionValue(label, "getString(R.string.unknown_numbers)");
                        onSelected.invoke(label);
                    }
                }
                // This runs for every mode, including when no option was checked, so the dialog
                // is always dismissed.
                String flashType = radioOptionsDialog.getAppPreferences().getFlashType();
                // checkNotNull throws when getFlashType returns null, so reaching the dismiss
                // below requires a stored flash type. It is logged at error level under the tag
                // "flashType", whatever the mode.
                Intrinsics.checkNotNull(flashType);
                Log.e("flashType", flashType);
                // Dismissal comes after the preference write and the onSelected call, so both run
                // while the dialog is still shown.
                radioOptionsDialog.dismiss();
                return;
        }
    }
}
