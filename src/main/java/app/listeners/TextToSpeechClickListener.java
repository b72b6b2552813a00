package app.listeners;

import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.EditText;

import base.BaseFragment;
import bindings.ActivitySmsannouncerBinding;
import databinding.TextRingtoneBinding;
import app.dialog.TimeDelayDialog;
import app.util.HelperFunctions;

import com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R;

import kotlin.text.StringsKt;

/**
 * One click handler shared by two screens. Kind 0 expects a SmsAnnouncerFragment with a
 * ActivitySmsannouncerBinding, and any other kind expects a TextRingtoneFragment with a TextRingtoneBinding; any
 * other pairing fails at the casts.
 */
public final class TextToSpeechClickListener implements View.OnClickListener {
    public final int kind;
    public final BaseFragment owner;
    public final Object binding;

    @Override
    public final void onClick(View it) {
        switch (kind) {
            case 0:
                {
                    SmsAnnouncerFragment fragment = (SmsAnnouncerFragment) owner;
                    ActivitySmsannouncerBinding screenBinding = (ActivitySmsannouncerBinding) binding;
                    if (HelperFunctions.isClickAllowed()) {
                        // The dialog opens only when isClickAllowed() returns true; otherwise the
                        // tap is ignored.
                        new TimeDelayDialog(4, new SmsDelayTextSetter(screenBinding)).show(fragment.getChildFragmentManager(), "DialogFragment");
                    }
                    return;
                }
            default:
                {
                    TextRingtoneFragment fragment = (TextRingtoneFragment) owner;
                    TextRingtoneBinding ringtoneBinding = (TextRingtoneBinding) binding;
                    String message;
                    if (fragment.getAppPreferences().isTextRingtoneEnable()) {
                        // The text is trimmed first, so input made only of spaces counts as empty
                        // and gets the enter-text prompt.
                        if (StringsKt.trim((CharSequence) ringtoneBinding.edTextToSpeech.getText().toString()).toString().length() > 0) {
                            // The engine of an earlier tap is released before a new one replaces it.
                            if (fragment.ttsReady) {
                                fragment.mTTS.shutdown();
                            }
                            // The flag is set before the engine is built, so it is already true
                            // when TextRingtoneTtsInitListener is called.
                            fragment.ttsReady = true;
                            EditText edTextToSpeech = ringtoneBinding.edTextToSpeech;
                            HelperFunctions.hideKeyboard(edTextToSpeech);
                            // A new TextToSpeech is built on every accepted click. Work continues
                            // in TextRingtoneTtsInitListener once the engine finishes starting.
                            fragment.mTTS = new TextToSpeech(fragment.getContext(), new TextRingtoneTtsInitListener(fragment));
                            return;
                        }
                        message = fragment.getString(R.string.please_enter_text_first);
                    } else {
                        message = fragment.getString(R.string.please_enable_text_ringtone);
                    }
                    HelperFunctions.showSnackbar(it, message);
                    return;
                }
        }
    }

    public TextToSpeechClickListener(BaseFragment owner, Object binding, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.binding = binding;
    }
}
