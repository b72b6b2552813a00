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
    public final int kind;
    public final Object source;
    public final Object target;

    @Override
    public final void onClick(View view) {
        String string;
        String str;
        switch (this.kind) {
            case 0:
                // For kind 0, target is the fragment and source is its ActivitySmsannouncerBinding.
                Fragment fragment = (SmsAnnouncerFragment) this.target;
                ActivitySmsannouncerBinding this_apply = (ActivitySmsannouncerBinding) this.source;
                int i = SmsAnnouncerFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
                // The dialog opens only when isClickAllowed returns true; otherwise the click is
                // dropped.
                if (HelperFunctions.isClickAllowed()) {
                    // The option picked in the dialog is written back through SmsRepeatTextSetter
                    // into the same binding.
                    new RadioOptionsDialog(4, new SmsRepeatTextSetter(this_apply)).show(fragment.getChildFragmentManager(), "DialogFragment");
                    return;
                }
                return;
            case 1:
                TextRingtoneFragment this$0 = (TextRingtoneFragment) this.target;
                TextRingtoneBinding this_apply2 = (TextRingtoneBinding) this.source;
                int i2 = TextRingtoneFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(this_apply2, "$this_apply");
                FragmentActivity context = this$0.getActivity();
                // When the fragment is detached, the click is ignored.
                if (context == null) {
                    return;
                }
                try {
                    // API 33 and up checks the media permission set and requests READ_MEDIA_AUDIO;
                    // older versions use the storage read/write pair. After a request the click
                    // ends, so the user has to tap again once permission is granted.
                    if (Build.VERSION.SDK_INT >= 33) {
                        AppConstants instance = AppConstants.instance;
                        if (!HelperFunctions.hasAllPermissions(context, AppConstants.mediaPermissions)) {
                            HelperFunctions.RequestPermissions(context, CollectionsKt.listOf("android.permission.READ_MEDIA_AUDIO"));
                            return;
                        } else if (this$0.getAppPrefs().isTextRingtoneEnable()) {
                            if (this_apply2.edTextToSpeech.length() > 0) {
                                EditText editText = this_apply2.edTextToSpeech;
                                Intrinsics.checkNotNullExpressionValue(editText, "edTextToSpeech");
                                // The keyboard is hidden before saving, and live speech is stopped
                                // before the save call, which would otherwise stop the file too.
                                HelperFunctions.hideKeyboard(editText);
                                Intrinsics.checkNotNullExpressionValue(view, "it");
                                TextToSpeech textToSpeech = this$0.mTTS;
                                if (textToSpeech != null) {
                                    textToSpeech.stop();
                                    this$0.saveSpeechToFile(view, this$0.storagePath, context);
                                    return;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("mTTS");
                                    throw null;
                                }
                            } else {
                                Intrinsics.checkNotNullExpressionValue(view, "it");
                                str = context.getString(R.string.please_enter_text_first);
                                Intrinsics.checkNotNullExpressionValue(str, "getString(R.string.please_enter_text_first)");
                                HelperFunctions.showSnackbar(view, str);
                                return;
                            }
                        } else {
                            Intrinsics.checkNotNullExpressionValue(view, "it");
                            string = context.getString(R.string.please_enable_text_ringtone);
                            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.please_enable_text_ringtone)");
                        }
                    } else {
                        AppConstants instance2 = AppConstants.instance;
                        if (!HelperFunctions.hasAllPermissions(context, AppConstants.storagePermissions)) {
                            HelperFunctions.RequestPermissions(context, CollectionsKt.listOf(new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}));
                            return;
                        } else if (this$0.getAppPrefs().isTextRingtoneEnable()) {
                            if (this_apply2.edTextToSpeech.length() > 0) {
                                EditText editText2 = this_apply2.edTextToSpeech;
                                Intrinsics.checkNotNullExpressionValue(editText2, "edTextToSpeech");
                                HelperFunctions.hideKeyboard(editText2);
                                Intrinsics.checkNotNullExpressionValue(view, "it");
                                TextToSpeech textToSpeech2 = this$0.mTTS;
                                if (textToSpeech2 != null) {
                                    textToSpeech2.stop();
                                    this$0.saveSpeechToFile(view, this$0.storagePath, context);
                                    return;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("mTTS");
                                    throw null;
                                }
                            } else {
                                Intrinsics.checkNotNullExpressionValue(view, "it");
                                str = context.getString(R.string.please_enter_text_first);
                                Intrinsics.checkNotNullExpressionValue(str, "getString(R.string.please_enter_text_first)");
                                HelperFunctions.showSnackbar(view, str);
                                return;
                            }
                        } else {
                            Intrinsics.checkNotNullExpressionValue(view, "it");
                            string = context.getString(R.string.please_enable_text_ringtone);
                            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.please_enable_text_ringtone)");
                        }
                    }
                    HelperFunctions.showSnackbar(view, string);
                    return;
                } catch (Exception e) {
                    Log.e("TTR_Activity", "Error::" + e);
                    return;
                }
            default:
                // For the default case, target is the dialog's binding and source is the dialog.
                // This is the reverse of kinds 0 and 1.
                TextInputBinding this_with = (TextInputBinding) this.target;
                TextInputDialog this$02 = (TextInputDialog) this.source;
                int i3 = TextInputDialog.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(this_with, "$this_with");
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                String inputText = this_with.editText.getText().toString();
                // Failing this check shows the "Field is empty!" toast and keeps the dialog open.
                // The text stored and passed on is inputText as typed.
                if (StringsKt.trim((CharSequence) inputText).toString().length() > 0) {
                    // mode 3 edits caller texts, mode 4 SMS texts; subMode 9 is the text before, 10 the text after
                    int i4 = this$02.mode;
                    if (i4 == 3) {
                        int i5 = this$02.subMode;
                        if (i5 == 9) {
                            AppPreferences appPrefs = this$02.getAppPrefs();
                            Objects.requireNonNull(appPrefs);
                            appPrefs.editor.putString("TextBeforeCaller", inputText);
                            // commit() writes synchronously, so the value is on disk before the
                            // callback below runs.
                            appPrefs.editor.apply();
                            appPrefs.editor.commit();
                        } else if (i5 == 10) {
                            AppPreferences appPrefs2 = this$02.getAppPrefs();
                            Objects.requireNonNull(appPrefs2);
                            appPrefs2.editor.putString("TextAfterCaller", inputText);
                            appPrefs2.editor.apply();
                            appPrefs2.editor.commit();
                        }
                    } else if (i4 == 4) {
                        int i6 = this$02.subMode;
                        if (i6 == 9) {
                            AppPreferences appPrefs3 = this$02.getAppPrefs();
                            Objects.requireNonNull(appPrefs3);
                            appPrefs3.editor.putString("TextBeforeSMS", inputText);
                            appPrefs3.editor.apply();
                            appPrefs3.editor.commit();
                        } else if (i6 == 10) {
                            AppPreferences appPrefs4 = this$02.getAppPrefs();
                            Objects.requireNonNull(appPrefs4);
                            appPrefs4.editor.putString("TextAfterSMS", inputText);
                            appPrefs4.editor.apply();
                            appPrefs4.editor.commit();
                        }
                    }
                    // Every input that passes the check reaches the callback and closes the
                    // dialog, even when mode and subMode matched no key and nothing was saved.
                    this$02.onConfirmed.invoke(inputText);
                    this$02.dismiss();
                    return;
                }
                Toast.makeText(this$02.getContext(), "Field is empty!", 0).show();
                return;
        }
    }

    /**
     * Argument order is (target, source, kind).
     */
    public TextInputOkListener(Object obj, Object obj2, int i) {
        this.kind = i;
        this.target = obj;
        this.source = obj2;
    }
}
