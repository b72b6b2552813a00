/*
 * Shows an incoming-call screen and builds it from stored preferences: background, caller picture,
 * name and number. Ringtone, vibration and flash alerts then start, each only if its preference
 * flag is set. onCreate also posts a timeout runnable, and the volume keys silence the alerts
 * through dispatchKeyEvent. The isStopped flag connects the two paths: once a volume key has
 * silenced the alerts, stopCallAlerts skips shutting them down again. onDestroy removes the
 * timeout and releases what is still active.
 */
package com.seldarix.flashannouncer.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.VibrationEffect
import android.os.Vibrator
import android.provider.Settings
import android.util.Log
import android.view.KeyEvent
import android.view.View

import callbacks.CallerTimeoutRunnable

import com.bumptech.glide.Glide
import com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R

import kotlinx.coroutines.Job

import databinding.ActivityCallerBinding

import app.util.SharedClickListener

import app.listeners.ActionClickListener
import app.listeners.LoopCompletionListener

import tasks.FlashRunnable

import ads.LoadingDialogUtils

import base.BaseActivity

class CallerActivity : BaseActivity() {
    private val binding: ActivityCallerBinding by lazy {
        ActivityCallerBinding.inflate(layoutInflater)
    }
    /**
     * Stays null unless FakeCallRingtone is set; the field is not cleared after release.
     */
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Assigned in onCreate, so every method that uses it assumes onCreate has already run.
     */
    private lateinit var buzzer: Vibrator
    private var job: Job? = null
    /**
     * Set only by a volume-key press; stopCallAlerts reads it to decide whether media, vibration
     * and flash still need stopping.
     */
    private var isStopped = false
    private var hasFlash = false
    private var handler = Handler(Looper.getMainLooper())
    /**
     * Posted on the handler field in onCreate and removed from it in onDestroy.
     */
    private val dismissRunnable = CallerTimeoutRunnable(this,4)
    // Flag to track if key events are already processed
    private var isKeyHandled = false

    /**
     * Silences the alerts unless a volume key already did, stops any running ripple animations,
     * then finishes the activity. An exception is logged and swallowed, and in that case finish()
     * is skipped.
     */
    @SuppressLint("MissingPermission")
    fun stopCallAlerts() {
        try {
            if (!isStopped) {
                mediaPlayer?.pause()
                mediaPlayer?.release()
                buzzer.cancel()
                turnOffFlash()
            }

            if (binding.rippleAccept.isRippleAnimationRunning) {
                binding.rippleAccept.stopRippleAnimation()
            }
            if (binding.rippleReject.isRippleAnimationRunning) {
                binding.rippleReject.stopRippleAnimation()
            }
            finish()
        } catch (e: Exception) {
            Log.e("CallerActivity", "Error handling calls: $e")
        }
    }


    @SuppressLint("MissingPermission")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        LoadingDialogUtils.applyImmersiveMode(this)

        val ctx = this
        // Clears the ongoing-call preference on every launch of this screen.
        appPreferences.setOnGoingCall(false)

        // The flash branch below runs only when the device reports a camera flash.
        hasFlash = ctx.packageManager
            .hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)

        buzzer = ctx.getSystemService(VIBRATOR_SERVICE) as Vibrator

        binding
            .callerLayout
            .setBackgroundResource(
                appPreferences.getCallThemes()
            )

        // The comparison is case-sensitive, so only exactly "no" shows the default icon. Any other
        // value is parsed as a URI and loaded through Glide.
        if (appPreferences.getSelectedProfile().equals("no", false)) {
            binding.callerImage.setImageResource(R.drawable.ic_caller_profile)
        } else {
            Log.d("profile", "initViews: ${appPreferences.getSelectedProfile()}")
            Glide
                .with(ctx)
                .load(
                    Uri.parse(
                        appPreferences.getSelectedProfile()
                    )
                )
                .into(binding.callerImage)
        }

        binding.rippleReject
            .startRippleAnimation()

        binding.rippleAccept
            .startRippleAnimation()

        // These defaults appear when no name or number has been saved.
        binding.callerNameCallerActivity.text =
            appPreferences.prefs
                .getString("NameFakeCaller", "Jane Doe")

        binding.callerNumberCallerActivity.text =
            appPreferences.prefs
                .getString("NumberFakeCaller", "0300 1234567")

        binding.rejectButtonCaller
            .apply {
                setOnClickListener(ActionClickListener(ctx, 1))
            }
        binding.acceptButtonCaller
            .apply {
                setOnClickListener(SharedClickListener(ctx, 3))
            }
        // Both apply() and commit() are called on the same editor; commit() writes synchronously
        // on the main thread.
        appPreferences.apply {
            editor.putBoolean("SaveButtonVisibility", false)
            editor.apply()
            editor.commit()
        }

        when {
            appPreferences.prefs.getBoolean("FakeCallRingtone", false) -> {
                // Falls back to the system default ringtone URI when none is saved.
                // MediaPlayer.create returns null if the URI cannot be prepared, which is why the
                // calls below are null-safe.
                mediaPlayer = MediaPlayer.create(
                    ctx,
                    Uri.parse(
                        appPreferences.prefs
                            .getString(
                                "CallsRingtone",
                                Settings.System.DEFAULT_RINGTONE_URI.toString()
                            )
                    )
                )
                with(mediaPlayer) {
                    // The shared completion listener is attached before start() so it receives the
                    // end of playback.
                    this?.setOnCompletionListener(
                        LoopCompletionListener.instance
                    )
                    mediaPlayer?.start()
                }
            }
        }

        when {
            appPreferences.prefs.getBoolean("FakeCallVibrate", false) -> {
                // The 0 ms delay starts the pattern at once, followed by four 3000 ms pulses with
                // 1000 ms gaps: 4×3000 + 3×1000 = 15000 ms. A repeat index of -1 plays it once.
                val pattern = longArrayOf(
                    0, 3000, 1000, 3000, 1000, 3000, 1000, 3000
                )
                // API 26 and above take a VibrationEffect; older releases use the long-array
                // overload.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    buzzer.vibrate(
                        VibrationEffect.createWaveform(pattern, -1)
                    )
                } else {
                    buzzer.vibrate(pattern, -1)
                }
            }
        }

        when {
            (appPreferences.prefs.getBoolean("FakeCallFlash", false) && hasFlash) -> {
                val delay = 2000L
                // Posted 2000 ms after launch on a new Handler rather than the handler field, so
                // onDestroy's removeCallbacks does not touch this runnable.
                Handler(Looper.getMainLooper()).postDelayed(
                    FlashRunnable(ctx, 10),
                    delay
                )
            }
        }

        // The timeout runnable fires 20 seconds after onCreate unless onDestroy removes it first.
        handler.postDelayed(dismissRunnable, 20000L)
    }

    /**
     * Turns off the torch on the first camera id only; camera-access and argument errors are
     * ignored.
     */
    fun turnOffFlash() {
        val cameraManager =
            getSystemService(Context.CAMERA_SERVICE) as CameraManager
        try {
            cameraManager.setTorchMode(cameraManager.cameraIdList[0], false)
        } catch (e: CameraAccessException) {
        } catch (e: IllegalArgumentException) {
        }
    }



    /**
     * Both volume keys are consumed (true), so they never reach the default volume handling. Only
     * the first ACTION_DOWN silences the alerts. After that, isKeyHandled makes every later volume
     * event, including the matching ACTION_UP, a consumed no-op. All other keys go to the
     * superclass.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        return when (event.keyCode) {
            KeyEvent.KEYCODE_VOLUME_UP -> {
                // Check if the key event has already been handled
                if (isKeyHandled) {
                    return true  // Ignore subsequent key events if one has been handled
                }

                if (event.action == KeyEvent.ACTION_DOWN) {
                    mediaPlayer?.pause()
                    mediaPlayer?.release()
                    // Cancels vibration only on hardware that reports a vibrator.
                    if (buzzer.hasVibrator())
                        buzzer.cancel()
                    turnOffFlash()
                    isStopped = true
                    isKeyHandled = true
                }
                true
            }

            // Mirrors the VOLUME_UP branch step for step.
            KeyEvent.KEYCODE_VOLUME_DOWN -> {
                // Prevent multiple responses to the same key press
                if (isKeyHandled) {
                    return true  // Ignore subsequent key events if one has been handled
                }

                if (event.action == KeyEvent.ACTION_DOWN) {
                    mediaPlayer?.pause()
                    mediaPlayer?.release()
                    if (buzzer.hasVibrator())
                        buzzer.cancel()
                    turnOffFlash()
                    isStopped = true

                    // Set the flag to indicate that this event has been handled
                    isKeyHandled = true
                }
                true
            }

            else -> super.dispatchKeyEvent(event)
        }
    }


    /**
     * Stops the timeout, flash, vibration and player in that order and logs any failure.
     * super.onDestroy() sits outside the try, so it runs either way.
     */
    override fun onDestroy() {
        try {
            handler.removeCallbacks(dismissRunnable)
            turnOffFlash()
            buzzer.cancel()
           mediaPlayer?.release()
            job?.let {
                it.cancel()
            }
        } catch (e: Exception) {
            Log.e("CallerActivity", "Error: $e")
        }
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Immersive mode is applied again here because it can be lost while the activity is in the
        // background.
        LoadingDialogUtils.applyImmersiveMode(this)
    }



}
