/*
 * Splash screen whose onCreate starts several independent asynchronous jobs: a consent information
 * request with debug settings, remote config setup, app-open ad handling through remote config
 * LiveData, theme selection, an in-app update check and a push token fetch. The consent, update
 * and ad callbacks each receive this activity. navigateNext records that the app was opened and
 * sends the user to the main or localization screen according to a stored flag. While the activity
 * is resumed, an immediate update flow in progress is relaunched, and its outcome is matched in
 * onActivityResult through the shared request code.
 */
package com.seldarix.flashannouncer.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import androidx.appcompat.app.AppCompatDelegate
import base.BaseActivity
import callbacks.ConsentUpdateFailureCallback
import com.google.firebase.messaging.FirebaseMessaging
import com.seldarix.flashannouncer.adsUtils.AppOpenAdHandler
import com.seldarix.flashannouncer.app.FlashAnnouncer
import com.seldarix.flashannouncer.localization.AppLocalizationActivity
import consent.ConsentInfoUpdateCallback
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.ActivityResult
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import databinding.ActivitySplashBinding
import java.security.MessageDigest
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.system.exitProcess
import app.listeners.AppOpenAdCallback
import app.listeners.UpdateCheckCallback
import app.util.isClickAllowed
import app.util.isDarkMode

@SuppressLint("CustomSplashScreen")
@SuppressWarnings("deprecation")
class SplashActivity : BaseActivity() {

    lateinit var binding: ActivitySplashBinding
    /**
     * Shared by startUpdateFlowForResult in onResume and the match in onActivityResult, so both
     * must use the same value.
     */
    @JvmField val updateRequestCode = 1001
    @JvmField var updateManager: AppUpdateManager? = null
    @JvmField val alreadyHandled = AtomicBoolean(false)
    /**
     * Taken from the application object in onCreate; reading it earlier throws because it is
     * lateinit.
     */
    lateinit var appOpenAdHandler: AppOpenAdHandler

    lateinit var consentInformation: ConsentInformation

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Built from the application context; onCreate and onResume both query update info through
        // this instance.
        updateManager = AppUpdateManagerFactory.create(this.applicationContext)

        remoteConfigViewModel.setUp(this)

        val debugSettings = ConsentDebugSettings.Builder(this)
        debugSettings.setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
        // Test device id: upper-case MD5 hex of the Android ID, empty when there is none
        val androidId = Settings.Secure.getString(
            this.contentResolver,
            Settings.Secure.ANDROID_ID
        )
        var hashedAndroidId = ""
        if (androidId != null) {
            // Each digest byte becomes two hex digits, and the result is then uppercased; a byte
            // of -1 gives "ff", then "FF", so the 16 MD5 bytes yield 32 characters.
            val digest = MessageDigest.getInstance("MD5")
            digest.update(androidId.toByteArray(Charsets.UTF_8))
            hashedAndroidId = digest.digest()
                .joinToString("") { "%02x".format(it) }
                .uppercase(Locale.ROOT)
        }
        debugSettings.addTestDeviceHashedId(hashedAndroidId)
        debugSettings.build()

        val paramsBuilder = ConsentRequestParameters.Builder()
        // Marks the request as not being for a user under the age of consent.
        paramsBuilder.setTagForUnderAgeOfConsent(false)
        val params = paramsBuilder.build()

        consentInformation = UserMessagingPlatform.getConsentInformation(this)

        // The request is asynchronous, so one of these callbacks runs later with the outcome.
        val consentUpdateCallback = ConsentInfoUpdateCallback(this)
        val consentErrorCallback = ConsentUpdateFailureCallback(this)
        // Request a consent information update
        consentInformation.requestConsentInfoUpdate(
            this, params, consentUpdateCallback, consentErrorCallback
        )

        // The cast throws ClassCastException unless the application object is a FlashAnnouncer.
        appOpenAdHandler = (application as FlashAnnouncer).appOpenAdHandler

        // The observer is bound to this activity's lifecycle, so values arrive only while it is
        // started and it is removed on destroy; each value reaches AppOpenAdCallback through
        // ObserverCallback.
        remoteConfigViewModel.liveData.observe(this, ObserverCallback(AppOpenAdCallback(this)))

        val prefs = appPreferences
        // A dark system setting wins and is also saved to prefs; a saved dark choice alone still
        // selects night mode, and only when both are off is day mode used.
        if (isDarkMode()) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            prefs.setDarkTheme(true)
        } else if (prefs.isDarkTheme) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        }

        val appUpdateInfo = updateManager?.appUpdateInfo

        Log.d("TAG", "Checking for updates")
        // A new UpdateCheckCallback is created for each successful result.
        appUpdateInfo?.addOnSuccessListener { UpdateCheckCallback(this).invoke(it) }

        // Get token
        val token = FirebaseMessaging.getInstance().token

        // The token is only logged here.
        token.addOnSuccessListener { firebaseToken: String ->
            Log.d("TESTING", "FirebaseToken:\n$firebaseToken")
        }

    }

    fun navigateNext() {
        // Does nothing at all when isClickAllowed() returns false.
        if(isClickAllowed()) {
            val prefs = appPreferences
            // The flag goes through the preferences editor; commit after apply writes
            // synchronously before the screen changes.
            prefs.editor.putBoolean("alreadyOpen", true)
            prefs.editor.apply()
            prefs.editor.commit()

            val applicationPrefs = getSharedPreferences(
                "application",
                Context.MODE_PRIVATE
            )
            // A missing key counts as false: with no stored "firstTime" the user goes to
            // AppLocalizationActivity, and only a stored true leads to MainActivity.
            val isFirstTime =
                applicationPrefs.getBoolean("firstTime", false)


            val nextIntent = if (isFirstTime) Intent(
                this,
                MainActivity::class.java
            ) else Intent(
                this,
                AppLocalizationActivity::class.java
            )
            startActivity(nextIntent)
            // Finishing removes the splash screen, so Back on the next screen does not return to
            // it.
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            updateRequestCode -> {
                // Only these three result codes are logged; any other returns without logging.
                val resultText = when (resultCode) {
                    RESULT_OK -> "Result Ok"
                    RESULT_CANCELED -> "Result Cancelled"
                    ActivityResult.RESULT_IN_APP_UPDATE_FAILED -> "Update Failure"
                    else -> return
                }
                Log.d("TAG", resultText)
            }
        }
    }

    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        super.onBackPressed()
        // Ends the whole process with status 1, not just this activity.
        exitProcess(1)
    }

    override fun onResume() {
        super.onResume()
        // Update info is queried again on every resume.
        updateManager?.appUpdateInfo?.addOnSuccessListener { appUpdateInfo: AppUpdateInfo ->
            // Relaunch the update flow while an update the app started is still in progress
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                updateManager?.startUpdateFlowForResult(
                    appUpdateInfo, AppUpdateType.IMMEDIATE, this@SplashActivity,
                    updateRequestCode
                )
            }
        }
    }
}
