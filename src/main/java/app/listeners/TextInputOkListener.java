/*
 * Click handler whose branch and argument types depend on kind. Kind 0 opens a radio options
 * dialog for the SMS repeat count. Kind 1 saves the text ringtone as a file once permission, the
 * enable preference and non-empty text all pass. The default kind checks the text input dialog's
 * entry, stores it in preferences by mode and subMode, calls the dialog's onConfirmed callback and
 * dismisses the dialog. Each branch casts target and source itself, so a mismatch fails only when
 * clicked.
 */
package app.listeners;

import android.os.Build;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R;

import java.util.Objects;

import app.dialog.RadioOptionsDialog;
import app.dialog.TextInputDialog;
import app.util.HelperFunctions;
import appsettings.AppConstants;
import appsettings.AppPreferences;
import bindings.ActivitySmsannouncerBinding;
import bindings.TextInputBinding;
import databinding.TextRingtoneBinding;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * One click listener shared by three screens. kind picks the case and fixes how target and source
 * are cast: 0 is the SMS announcer screen, 1 is the text ringtone save button, and anything else
 * is the text input dialog's confirm button.
 */
public final class TextInputOkListener implements View.OnClickListener {
    /**
     * Only 0 and 1 are named cases, and every other value takes the text input branch.
     */
    public final int kind;
    public final Object source;
    public final Object target;

    @Override
    public final void onClick(View view) {
        // Assigned only on the two disabled-preference paths, then shown by the shared snackbar
        // call after the version branches.
        String disabledMessage;
        String emptyTextMessage;
        switch (this.kind) {
            case 0:
                // For kind 0, target is the fragment and source is its ActivitySmsannouncerBinding.
                Fragment fragment = (SmsAnnouncerFragment) this.target;
                ActivitySmsannouncerBinding smsBinding = (ActivitySmsannouncerBinding) this.source;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(smsBinding, "$this_apply");
                // The dialog opens only when isClickAllowed returns true; otherwise the click is
                // dropped.
                if (HelperFunctions.isClickAllowed()) {
                    // The option picked in the dialog is written back through SmsRepeatTextSetter
                    // into the same binding.
                    new RadioOptionsDialog(4, new SmsRepeatTextSetter(smsBinding)).show(fragment.getChildFragmentManager(), "DialogFragment");
                    return;
                }
                return;
            case 1:
                // For kind 1 the order matches kind 0: target is the fragment, and source is its
                // TextRingtoneBinding.
                TextRingtoneFragment ringtoneFragment = (TextRingtoneFragment) this.target;
                TextRingtoneBinding ringtoneBinding = (TextRingtoneBinding) this.source;
                Intrinsics.checkNotNullParameter(ringtoneFragment, "this$0");
                Intrinsics.checkNotNullParameter(ringtoneBinding, "$this_apply");
                FragmentActivity context = ringtoneFragment.getActivity();
                // When the fragment is detached, the click is ignored.
                if (context == null) {
                    return;
                }
                // Everything in kind 1 runs inside this try, including the permission helpers and
                // file saving.
                try {
                    // API 33 and up checks the media permission set and requests READ_MEDIA_AUDIO;
                    // older versions use the storage read/write pair. After a request the click
                    // ends, so the user has to tap again once permission is granted.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        if (!HelperFunctions.hasAllPermissions(context, AppConstants.mediaPermissions)) {
                            HelperFunctions.RequestPermissions(context, CollectionsKt.listOf("android.permission.READ_MEDIA_AUDIO"));
                            return;
                        } else if (ringtoneFragment.getAppPreferences().isTextRingtoneEnable()) {
                            // Only the length is checked here and nothing is trimmed, so text made
                            // only of spaces still passes.
                            if (ringtoneBinding.edTextToSpeech.length() > 0) {
                                EditText editText = ringtoneBinding.edTextToSpeech;
                                Intrinsics.checkNotNullExpressionValue(editText, "edTextToSpeech");
                                // The keyboard is hidden before saving, and live speech is stopped
                                // before the save call, which would otherwise stop the file too.
                                HelperFunctions.hideKeyboard(editText);
                                Intrinsics.checkNotNullExpressionValue(view, "it");
                                // When mTTS was never set, the throw below is caught by the catch
                                // at the end of this case and logged.
                                TextToSpeech textToSpeech = ringtoneFragment.mTTS;
                                if (textToSpeech != null) {
                                    textToSpeech.stop();
                                    // The file is saved to the fragment's storagePath, with the
                                    // clicked view used for any messages.
                                    ringtoneFragment.saveSpeechToFile(view, ringtoneFragment.storagePath, context);
                                    return;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("mTTS");
                                    throw null;
                                }
                            } else {
                                Intrinsics.checkNotNullExpressionValue(view, "it");
                                emptyTextMessage = context.getString(R.string.please_enter_text_first);
                                Intrinsics.checkNotNullExpressionValue(emptyTextMessage, "getString(R.string.please_enter_text_first)");
                                HelperFunctions.showSnackbar(view, emptyTextMessage);
                                return;
                            }
                        } else {
                            // The message is kept in disabledMessage and shown after the if/else,
                            // not here.
                            Intrinsics.checkNotNullExpressionValue(view, "it");
                            disabledMessage = context.getString(R.string.please_enable_text_ringtone);
                            Intrinsics.checkNotNullExpressionValue(disabledMessage, "getString(R.string.please_enable_text_ringtone)");
                        }
                    } else {
                        // Pre-API 33 path; it checks storagePermissions and requests both read and
                        // write storage permissions.
                        if (!HelperFunctions.hasAllPermissions(context, AppConstants.storagePermissions)) {
                            HelperFunctions.RequestPermissions(context, CollectionsKt.listOf(new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}));
                            return;
                        } else if (ringtoneFragment.getAppPreferences().isTextRingtoneEnable()) {
                            if (ringtoneBinding.edTextToSpeech.length() > 0) {
                                EditText editText = ringtoneBinding.edTextToSpeech;
                                Intrinsics.checkNotNullExpressionValue(editText, "edTextToSpeech");
                                HelperFunctions.hideKeyboard(editText);
                                Intrinsics.checkNotNullExpressionValue(view, "it");
                                TextToSpeech textToSpeech = ringtoneFragment.mTTS;
                                if (textToSpeech != null) {
                                    textToSpeech.stop();
                                    ringtoneFragment.saveSpeechToFile(view, ringtoneFragment.storagePath, context);
                                    return;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("mTTS");
                                    throw null;
                                }
                            } else {
                                Intrinsics.checkNotNullExpressionValue(view, "it");
                                emptyTextMessage = context.getString(R.string.please_enter_text_first);
                                Intrinsics.checkNotNullExpressionValue(emptyTextMessage, "getString(R.string.please_enter_text_first)");
                                HelperFunctions.showSnackbar(view, emptyTextMessage);
                                return;
                            }
                        } else {
                            Intrinsics.checkNotNullExpressionValue(view, "it");
                            disabledMessage = context.getString(R.string.please_enable_text_ringtone);
                            Intrinsics.checkNotNullExpressionValue(disabledMessage, "getString(R.string.please_enable_text_ringtone)");
                        }
                    }
                    // Reached only on the two disabled-preference paths, since every other path
                    // returns earlier.
                    HelperFunctions.showSnackbar(view, disabledMessage);
                    return;
                } catch (Exception e) {
                    // Any exception ends the click with a log line, and the user sees no message.
                    Log.e("TTR_Activity", "Error::" + e);
                    return;
                }
            default:
                // For the default case, target is the dialog's binding and source is the dialog.
                // This is the reverse of kinds 0 and 1.
                TextInputBinding inputBinding = (TextInputBinding) this.target;
                TextInputDialog dialog = (TextInputDialog) this.source;
                Intrinsics.checkNotNullParameter(inputBinding, "$this_with");
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // Read once, so the same text is checked, stored and passed to the callback.
                String inputText = inputBinding.editText.getText().toString();
                // Failing this check shows the "Field is empty!" toast and keeps the dialog open.
                // The text stored and passed on is inputText as typed.
                if (StringsKt.trim((CharSequence) inputText).toString().length() > 0) {
                    // mode 3 edits caller texts, mode 4 SMS texts; subMode 9 is the text before, 10 the text after
                    int mode = dialog.mode;
                    if (mode == 3) {
                        int subMode = dialog.subMode;
                        if (subMode == 9) {
                            AppPreferences appPrefs = dialog.getAppPreferences();
                            Objects.requireNonNull(appPrefs);
                            // Goes through the dialog's AppPreferences editor directly, not
                            // through a setter.
                            appPrefs.editor.putString("TextBeforeCaller", inputText);
                            // commit() writes synchronously, so the value is on disk before the
                            // callback below runs.
                            appPrefs.editor.apply();
                            appPrefs.editor.commit();
                        } else if (subMode == 10) {
                            AppPreferences appPrefs = dialog.getAppPreferences();
                            Objects.requireNonNull(appPrefs);
                            appPrefs.editor.putString("TextAfterCaller", inputText);
                            appPrefs.editor.apply();
                            appPrefs.editor.commit();
                        }
                    } else if (mode == 4) {
                        int subMode = dialog.subMode;
                        if (subMode == 9) {
                            AppPreferences appPrefs = dialog.getAppPreferences();
                            Objects.requireNonNull(appPrefs);
                            appPrefs.editor.putString("TextBeforeSMS", inputText);
                            appPrefs.editor.apply();
                            appPrefs.editor.commit();
                        } else if (subMode == 10) {
                            AppPreferences appPrefs = dialog.getAppPreferences();
                            Objects.requireNonNull(appPrefs);
                            appPrefs.editor.putString("TextAfterSMS", inputText);
                            appPrefs.editor.apply();
                            appPrefs.editor.commit();
                        }
                    }
                    // Every input that passes the check reaches the callback and closes the
                    // dialog, even when mode and subMode matched no key and nothing was saved.
                    dialog.onConfirmed.invoke(inputText);
                    // Dismissal comes after the callback, so the callback runs while the dialog is
                    // still showing.
                    dialog.dismiss();
                    return;
                }
                // Uses the dialog's context, and the dialog stays open for another try.
                Toast.makeText(dialog.getContext(), "Field is empty!", Toast.LENGTH_SHORT).show();
                return;
        }
    }

    /**
     * Argument order is (target, source, kind).
     */
    public TextInputOkListener(Object target, Object source, int kind) {
        // Nothing checks that kind matches the runtime types of target and source.
        this.kind = kind;
        this.target = target;
        this.source = source;
    }
}
