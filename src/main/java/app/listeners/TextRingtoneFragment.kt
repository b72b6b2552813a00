/*
 * Shows a screen where typed text is spoken with a TextToSpeech engine and can be saved as a sound
 * file in the app's external files directory. setupViews fills the switch and ringtone-name views
 * from the preferences and attaches listeners to the switch, the play and save buttons and the
 * ringtone picker. mTTS is never assigned here; ttsReady and canSave are the flags that must be
 * true before the engine is used or a save is allowed. Saving finishes asynchronously: the
 * engine's progress callback reports completion and starts a media scan.
 */
package app.listeners

import android.content.Context
import android.media.MediaScannerConnection
import android.media.RingtoneManager
import android.net.Uri
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import app.util.SharedClickListener
import app.util.ScanCompletedListener
import app.util.showSnackbar
import base.BaseFragment
import com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R
import databinding.TextRingtoneBinding
import java.io.File
import java.util.Calendar
import java.util.HashMap

class TextRingtoneFragment() : BaseFragment() {

    /**
     * Assigned outside this class; every use here is guarded by ttsReady or canSave, because
     * reading an uninitialised lateinit property throws.
     */
    lateinit var mTTS: TextToSpeech
    @JvmField var ttsReady: Boolean = false
    @JvmField var canSave: Boolean = false
    var inputShown: Boolean = false

    @JvmField var storagePath: String = ""
    @JvmField var utteranceId: String = ""
    /**
     * Inflated on first access, so onCreateView and setupViews share one binding instance.
     */
    val binding: TextRingtoneBinding by lazy { TextRingtoneBinding.inflate(layoutInflater) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        if (ttsReady) {
            mTTS.stop()
        }
    }

    override fun onResume() {
        super.onResume()
        try {
            if (appPreferences.getRingtoneName() != null) {
                binding.tvRingToneName.text = appPreferences.getRingtoneName()
            }
        } catch (e: Exception) {
            Log.e("Ringtone", "Name Error::$e")
        }
    }

    override fun setupViews(view: View) {
        context?.let { ctx ->
            storagePath = "${ctx.getExternalFilesDir(null)}"

            if (appPreferences.isTextRingtoneEnable()) {
                val imm = binding.edTextToSpeech.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
                inputShown = true
            }
            binding.apply {
                try {
                    if (appPreferences.isTextRingtoneEnable()) {
                        switchTextRingtone.isChecked = true
                        txtTextRingtone.text = getString(R.string.enabled)
                    } else {
                        switchTextRingtone.isChecked = false
                        txtTextRingtone.text = getString(R.string.disabled)
                    }
                    tvRingToneName.text =
                        if (appPreferences.getRingtoneName().equals("no", false)) {
                            val uri: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)
                            RingtoneManager.getRingtone(requireContext(), uri).getTitle(requireContext())
                        } else {
                            appPreferences.getRingtoneName()
                        }
                } catch (e: Exception) {
                    Log.e("TTR_Activity", "Error on Views $e")
                }
                // The integer passed to each listener selects which behaviour that shared listener
                // class runs for this screen.
                switchTextRingtone.setOnCheckedChangeListener(PreferenceCheckedListener(this, this@TextRingtoneFragment, 2))
                playButtonRingtone.setOnClickListener(TextToSpeechClickListener(this@TextRingtoneFragment, this, 1))
                saveButtonRingtone.setOnClickListener(TextInputOkListener(this@TextRingtoneFragment, this, 1))
                cvSelectRingtone.setOnClickListener(SharedClickListener(this@TextRingtoneFragment, 5))
            }
        }
    }

    fun saveSpeechToFile(v: View?, storagePath: String, context: Context) {
        try {
            if (canSave) {
                val date = Calendar.getInstance().time.toString()
                val dateSplit = date.split(" ").toTypedArray()
                // Date.toString() has the form "weekday month day time zone year", so after
                // splitting on spaces index 2 is the day of month, 1 the month abbreviation and 3
                // the clock time, giving "FlashAnnouncer-<day>-<month>-<hh:mm:ss>.mp3".
                val fileName = "FlashAnnouncer-" + dateSplit[2] + "-" + dateSplit[1] + "-" + dateSplit[3] + ".mp3"
                val addFileName = "$storagePath${File.separator}$fileName"
                Log.e("TTR_Activity", "FileName:: $addFileName")
                // The file is written after synthesizeToFile returns: the message and the media
                // scan wait until the engine reports it done.
                mTTS.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
                    override fun onStart(id: String?) {}
                    override fun onError(id: String?) {}
                    override fun onDone(id: String?) {
                        // onDone is called on an engine thread, so the snackbar is posted to the
                        // view's UI thread.
                        v!!.post {
                            showSnackbar(v!!, getString(R.string.your_file_is_saved))
                        }
                        // The scan registers the finished file with the media store so other apps
                        // can list it.
                        MediaScannerConnection.scanFile(context, arrayOf(addFileName), null, ScanCompletedListener())
                    }
                })
                val params = HashMap<String, String>()
                params["utteranceId"] = utteranceId
                // In this synthesizeToFile overload the first argument is the text the engine
                // speaks; the same string is passed as the utterance id so the progress callbacks
                // receive it.
                mTTS.synthesizeToFile(utteranceId, params, addFileName)
                // This logs as soon as synthesis is queued, before onDone reports the file as
                // written.
                Log.e("TTR_Activity", "Ringtone::Saved")
            } else {
                showSnackbar(v!!, getString(R.string.please_play_first_to_initialize))
            }
        } catch (e: Exception) {
            Log.e("TTR_Activity", "Error::$e")
        }
    }

    override fun onDestroy() {
        // stop() ends any speech in progress and shutdown() releases the engine; both are skipped
        // when ttsReady is false.
        if (ttsReady) {
            mTTS.stop()
            mTTS.shutdown()
        }
        super.onDestroy()
    }
}
