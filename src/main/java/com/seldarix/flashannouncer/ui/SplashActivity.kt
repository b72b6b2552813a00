package com.seldarix.flashannouncer.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import androidx.fragment.app.w0_2
import androidx.fragment.app.y0
import base.BaseActivity
import callbacks.PermissionResultCallback
import com.google.firebase.messaging.FirebaseMessaging
import com.seldarix.flashannouncer.adsUtils.AppOpenAdHandler
import com.seldarix.flashannouncer.app.FlashAnnouncer
import com.seldarix.flashannouncer.localization.AppLocalizationActivity
import consent.ConsentInfoUpdateCallback
import d.h_2
import d8.b_2
import d8.d_2
import d8.m_2
import databinding.ActivitySplashBinding
import app.ads.z_2
import java.security.MessageDigest
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.system.exitProcess
import app.listeners.AppOpenAdCallback
import app.listeners.UpdateCheckCallback
import m6.e1_2
import m6.j1_2
import app.util.HelperFunctions
import w6.j_2
import x4.l_2
import y4.k_2

@SuppressLint("CustomSplashScreen")
@SuppressWarnings("deprecation")
class SplashActivity : BaseActivity() {

    private lateinit var binding: ActivitySplashBinding
    private val updateRequestCode = 1001
    private var updateManager: b_2? = null
    private val alreadyHandled = AtomicBoolean(false)
    private lateinit var appOpenAdHandler: AppOpenAdHandler

    lateinit var consentInformation: e1_2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The app update component is created once and shared
        val updateComponent = synchronized(d_2::class.java) {
            if (d_2.l == null) {
                d_2.l = m_2(z_2(this.applicationContext))
            }
            d_2.l
        }
        updateManager = updateComponent.b.a() as b_2

        viewModel().setUp(this)

        val debugSettings = h8.a_2.a_3(this)
        debugSettings.c = 1
        // Test device id: upper-case MD5 hex of the Android ID, empty when there is none
        val androidId = Settings.Secure.getString(
            this.contentResolver,
            Settings.Secure.ANDROID_ID
        )
        var hashedAndroidId = ""
        if (androidId != null) {
            val digest = MessageDigest.getInstance("MD5")
            digest.update(androidId.toByteArray(Charsets.UTF_8))
            // "%02x" pads each byte to two digits, so the 16-byte digest always gives 32
            // characters (byte 0x0A becomes "0a", then "0A"); Locale.ROOT keeps the upper-casing
            // the same under every device language.
            hashedAndroidId = digest.digest()
                .joinToString("") { "%02x".format(it) }
                .uppercase(Locale.ROOT)
        }
        debugSettings.a.add(hashedAndroidId)
        debugSettings.a()

        val paramsBuilder = h8.e_2.a_2()
        paramsBuilder.a = false
        val params = h8.e_2(paramsBuilder)

        consentInformation = m6.a_2.A(this).B()

        val consentUpdateCallback = ConsentInfoUpdateCallback(this)
        val consentErrorCallback = PermissionResultCallback(this)
        // Request a consent information update on the consent executor
        synchronized(consentInformation.c) {
            consentInformation.d = true
        }
        val consentRequester = consentInformation.b
        consentRequester.c.execute(
            j1_2(consentRequester, this, params, consentUpdateCallback, consentErrorCallback)
        )

        // Throws if the application has no handler set when the splash starts.
        appOpenAdHandler = (application as FlashAnnouncer).appOpenAdHandler!!

        viewModel().state.observe(this, ObserverCallback(AppOpenAdCallback(this)))

        val supposedDarkMode = appPrefs
        // A dark system setting wins and is also saved to prefs; a saved dark choice alone still
        // selects 2, and only when both are off is 1 used.
        if (HelperFunctions.isDarkMode(this)) {
            h_2.y(2)
            supposedDarkMode.setDarkTheme(true)
        } else if (supposedDarkMode.isDarkTheme) {
            h_2.y(2)
        } else {
            h_2.y(1)
        }

        val appUpdateInfo = updateManager?.a()

        Log.d("TAG", "Checking for updates")
        // Skipped silently when no update manager was obtained.
        appUpdateInfo?.f(l_2(UpdateCheckCallback(this), 3))

        // Get token
        val firebaseMessaging = synchronized(FirebaseMessaging::class.java) {
            FirebaseMessaging.getInstance(j8.e_2.c())
        }
        val instanceId = firebaseMessaging.b
        // Uses the instance ID's token when one exists; otherwise the token is fetched on the
        // messaging executor and delivered through tokenSource.
        val token = if (instanceId != null) {
            instanceId.b()
        } else {
            val tokenSource = j_2<String>()
            firebaseMessaging.h.execute(w0_2(firebaseMessaging, tokenSource, 5))
            tokenSource.a
        }

        token.f(y0 { firebaseToken: String ->
            Log.d("TESTING", "FirebaseToken:\n$firebaseToken")
        })

    }

    fun navigateNext() {
        // Navigation happens only when HelperFunctions.isClickAllowed() is true; other calls do
        // nothing.
        if(HelperFunctions.isClickAllowed()) {
            val supposedAlreadyOpen = appPrefs
            supposedAlreadyOpen.editor.putBoolean("alreadyOpen", true)
            supposedAlreadyOpen.editor.apply()
            supposedAlreadyOpen.editor.commit()

            val supposedFirstTime = getSharedPreferences(
                "application",
                Context.MODE_PRIVATE
            )
            // A missing key reads as false, so a fresh install goes to AppLocalizationActivity and
            // only a stored true opens MainActivity.
            val isFirstTime =
                supposedFirstTime.getBoolean("firstTime", false)


            val nextIntent = if (isFirstTime) Intent(
                this,
                MainActivity::class.java
            ) else Intent(
                this,
                AppLocalizationActivity::class.java
            )
            startActivity(nextIntent)
            // Finishing removes the splash, so back cannot return to it.
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            updateRequestCode -> {
                val string = when (resultCode) {
                    RESULT_OK -> "Result Ok"
                    RESULT_CANCELED -> "Result Cancelled"
                    // Any result code other than these three returns without logging.
                    1 -> "Update Failure"
                    else -> return
                }
                Log.d("TAG", string)
            }
        }
    }

    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        super.onBackPressed()
        // Ends the whole process with status 1 rather than leaving it in the background.
        exitProcess(1)
    }

    override fun onResume() {
        super.onResume()
        updateManager?.a()?.f(k_2 { appUpdateInfo: d8.a_2 ->
            // Relaunch the update flow when the update info reports state 3
            if (appUpdateInfo.a == 3) {
                updateManager?.b(
                    appUpdateInfo, this@SplashActivity,
                    updateRequestCode
                )
            }
        })
    }

    companion object {
        const val NO_FLAGS = 0
    }
}
