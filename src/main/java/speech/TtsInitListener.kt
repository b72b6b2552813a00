/*
 * Runs when the shared TextToSpeech engine has finished initialising and, on success, speaks the
 * text this listener was created with.
 */
package speech

import android.speech.tts.TextToSpeech
import com.seldarix.flashannouncer.app.FlashAnnouncer

/**
 * Speaks text once the engine that FlashAnnouncer.speak built is ready. The utterance id "ok" is
 * the one the application's utteranceListener counts for repeats and shutdown.
 */
class TtsInitListener(private val app: FlashAnnouncer, private val text: String) : TextToSpeech.OnInitListener {
    override fun onInit(status: Int) {
        if (status == TextToSpeech.SUCCESS) {
            // The engine is read from FlashAnnouncer.tts at callback time, so if it has been
            // cleared, or init failed, nothing is spoken; QUEUE_FLUSH drops anything still queued.
            val tts = FlashAnnouncer.tts ?: return
            tts.setOnUtteranceProgressListener(app.utteranceListener)
            tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, "ok")
        }
    }
}
