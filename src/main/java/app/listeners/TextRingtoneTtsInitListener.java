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
    public final TextRingtoneFragment fragment;

    public TextRingtoneTtsInitListener(TextRingtoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onInit(int i) {
        FragmentActivity activity;
        String string;
        TextRingtoneFragment fragment = this.fragment;
        int i2 = TextRingtoneFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Set before the status check, so saving is allowed even when init fails.
        fragment.canSave = true;
        // 0 is TextToSpeech.SUCCESS. Any other status shows the init-failed toast.
        if (i == 0) {
            TextToSpeech tTSObject = fragment.mTTS;
            if (tTSObject != null) {
                int languageResult = tTSObject.setLanguage(Locale.ENGLISH);
                // -1 and -2 are LANG_MISSING_DATA and LANG_NOT_SUPPORTED. Both show the same toast
                // and nothing is spoken.
                if (languageResult == -2 || languageResult == -1) {
                    activity = fragment.getActivity();
                    // If the fragment is detached, no toast is shown.
                    if (activity == null) {
                        return;
                    }
                    string = fragment.getString(R.string.language_not_supported);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.language_not_supported)");
                } else {
                    fragment.utteranceId = fragment.getBinding().edTextToSpeech.getText().toString();
                    // Progress / 50 gives the rate. For example, 50 gives 1.0 (normal) and 25
                    // gives 0.5. Anything below 5 is raised to the 0.1 floor.
                    double progress = ((double) fragment.getBinding().seekBarPitch.getProgress()) / 50.0d;
                    if (progress < 0.1d) {
                        progress = 0.1d;
                    }
                    double progress2 = ((double) fragment.getBinding().seekBarSpeed.getProgress()) / 50.0d;
                    if (progress2 < 0.1d) {
                        progress2 = 0.1d;
                    }
                    TextToSpeech tTSObject2 = fragment.mTTS;
                    if (tTSObject2 != null) {
                        tTSObject2.setPitch((float) progress);
                        TextToSpeech tTSObject3 = fragment.mTTS;
                        if (tTSObject3 != null) {
                            tTSObject3.setSpeechRate((float) progress2);
                            TextToSpeech tTSObject4 = fragment.mTTS;
                            if (tTSObject4 != null) {
                                // Queue mode 0 is QUEUE_FLUSH, which drops anything already
                                // queued.
                                tTSObject4.speak(fragment.utteranceId, 0, null, null);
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
            activity = fragment.getActivity();
            if (activity == null) {
                return;
            }
            string = fragment.getString(R.string.initialization_failed);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.initialization_failed)");
        }
        HelperFunctions.showToast(activity, string);
    }
}
