/*
 * Handles TextToSpeech initialization for the text ringtone fragment. It marks the fragment as
 * able to save and sets the language to English. It then applies pitch and speed from two seek
 * bars and speaks the entered text with QUEUE_FLUSH. A failed init or an unusable language shows a
 * toast instead. The fragment's mTTS must be set before onInit runs, or the method throws.
 */
package app.listeners;

import android.speech.tts.TextToSpeech;

import androidx.fragment.app.FragmentActivity;

import com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R;

import java.util.Locale;

import app.util.HelperFunctions;
import kotlin.jvm.internal.Intrinsics;

/**
 * Finishes TextToSpeech setup for the text ringtone screen. On success it speaks the current text
 * once, using the seek bar pitch and speed.
 */
public final class TextRingtoneTtsInitListener implements TextToSpeech.OnInitListener {
    /**
     * Supplies mTTS, the binding with the text and seek bars, and the canSave and utteranceId
     * fields this listener writes.
     */
    public final TextRingtoneFragment fragment;

    public TextRingtoneTtsInitListener(TextRingtoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onInit(int status) {
        FragmentActivity activity;
        String message;
        TextRingtoneFragment fragment = this.fragment;
        // Throws when the listener was built with a null fragment, before canSave is set.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Set before the status check, so saving is allowed even when init fails.
        fragment.canSave = true;
        // Any status but SUCCESS shows the init-failed toast.
        if (status == TextToSpeech.SUCCESS) {
            TextToSpeech tts = fragment.mTTS;
            if (tts != null) {
                // The result is only checked against LANG_NOT_SUPPORTED and LANG_MISSING_DATA, and
                // every other value counts as usable.
                int languageResult = tts.setLanguage(Locale.ENGLISH);
                // Missing data and an unsupported language show the same toast
                // and nothing is spoken.
                if (languageResult == TextToSpeech.LANG_NOT_SUPPORTED || languageResult == TextToSpeech.LANG_MISSING_DATA) {
                    activity = fragment.getActivity();
                    // If the fragment is detached, no toast is shown.
                    if (activity == null) {
                        return;
                    }
                    // The message is shown after the branches by the shared showToast call.
                    message = fragment.getString(R.string.language_not_supported);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.language_not_supported)");
                } else {
                    // The entered text is stored as utteranceId and passed to speak as the text,
                    // so the same string serves both roles.
                    fragment.utteranceId = fragment.getBinding().edTextToSpeech.getText().toString();
                    // Progress / 50 gives the rate. For example, 50 gives 1.0 (normal) and 25
                    // gives 0.5. Anything below 5 is raised to the 0.1 floor.
                    double pitch = ((double) fragment.getBinding().seekBarPitch.getProgress()) / 50.0d;
                    if (pitch < 0.1d) {
                        pitch = 0.1d;
                    }
                    // The speed seek bar uses the same scale as pitch, so progress 100 gives 2.0
                    // and progress 4 gives 0.08, which is raised to 0.1.
                    double speechRate = ((double) fragment.getBinding().seekBarSpeed.getProgress()) / 50.0d;
                    if (speechRate < 0.1d) {
                        speechRate = 0.1d;
                    }
                    // mTTS is read again before each call, and a null at any of these points
                    // throws instead of speaking.
                    TextToSpeech ttsForPitch = fragment.mTTS;
                    if (ttsForPitch != null) {
                        ttsForPitch.setPitch((float) pitch);
                        TextToSpeech ttsForRate = fragment.mTTS;
                        if (ttsForRate != null) {
                            ttsForRate.setSpeechRate((float) speechRate);
                            TextToSpeech ttsForSpeech = fragment.mTTS;
                            if (ttsForSpeech != null) {
                                // QUEUE_FLUSH drops anything already
                                // queued.
                                ttsForSpeech.speak(fragment.utteranceId, TextToSpeech.QUEUE_FLUSH, null, null);
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mTTS");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mTTS");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mTTS");
                        throw null;
                    }
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mTTS");
                throw null;
            }
        } else {
            // Also reached for any status other than SUCCESS, with the same check for a detached
            // fragment.
            activity = fragment.getActivity();
            if (activity == null) {
                return;
            }
            message = fragment.getString(R.string.initialization_failed);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.initialization_failed)");
        }
        // Reached only by the two failure paths; a successful speak returned earlier.
        HelperFunctions.showToast(activity, message);
    }
}
