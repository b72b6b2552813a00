/*
 * Top-level helpers for activities and contexts: Dexter permission requests, torch control through
 * CameraManager, a click throttle, dialogs, a snackbar, a toast, and checks for dark mode and
 * notification listener access. Both permission requesters fall back to
 * showSettingsPermissionDialog when a grant is refused, which sends the user to the app's system
 * details page. The click throttle keeps one top-level timestamp, lastClickTime, which all callers
 * of isClickAllowed share. The torch helpers always address the first ID in the camera list and
 * quietly drop camera access and argument errors.
 */
@file:JvmName("HelperFunctions")

package app.util

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Color
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraManager
import android.net.Uri
import android.os.SystemClock
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.karumi.dexter.listener.single.PermissionListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.io.IOException
import java.util.Properties
import props.PropertyReader

/**
 * Asks for every permission in the list at once; the listener runs after the user answers, so
 * nothing is returned and callers cannot learn the outcome directly.
 */
fun RequestPermissions(activity: Activity, permissions: List<String>) {
    Dexter.withActivity(activity)
        .withPermissions(permissions)
        .withListener(object : MultiplePermissionsListener {
            override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                // If even one permission is refused, the settings dialog is shown instead of
                // asking again.
                if (report.areAllPermissionsGranted()) {
                    Log.d("grantPermission", "onPermissionsChecked: granted")
                } else {
                    Log.d("grantPermission", "onPermissionsChecked: not granted")
                    activity.showSettingsPermissionDialog()
                }
            }

            override fun onPermissionRationaleShouldBeShown(
                permissions: MutableList<PermissionRequest>,
                token: PermissionToken
            ) {
                // Continuing the token lets the system prompt appear again rather than ending the
                // request, with no custom rationale shown first.
                token.continuePermissionRequest()
            }
        }).check()
}

/**
 * Single-permission form of RequestPermissions; a denial likewise opens the settings dialog.
 */
fun Activity.RequestPermission(permission: String){
    Dexter.withActivity(this).withPermission(permission).withListener(object:
        PermissionListener {
        override fun onPermissionGranted(response: PermissionGrantedResponse) {
            Log.e("AnnouncerListSecond", "Contact Permission: granted")
        }

        override fun onPermissionDenied(response: PermissionDeniedResponse) {
            Log.e("AnnouncerListSecond", "Contact Permission: not granted")
            showSettingsPermissionDialog()
        }

        override fun onPermissionRationaleShouldBeShown(
            permission: PermissionRequest,
            token: PermissionToken
        ) {
            token.continuePermissionRequest()
        }
    }).check()
}

fun hideKeyboard(input: EditText) {
    val imm = input.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Flag 0 hides the keyboard with no extra conditions; the token comes from the field, so the
    // field has to be attached to a window.
    imm.hideSoftInputFromWindow(input.windowToken, 0)
}

fun hasFlash(context: Context): Boolean {
    return context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)
}

fun Context.turnOnTorch() {
    val cameraManager = getSystemService(Context.CAMERA_SERVICE) as CameraManager
    // Errors from an inaccessible camera or an ID without a flash unit are dropped, so the caller
    // gets no sign that the torch stayed off.
    try {
        val cameraId = cameraManager.cameraIdList[0]
        cameraManager.setTorchMode(cameraId, true)
    } catch (e: CameraAccessException) {
    } catch (e: IllegalArgumentException) {
    }
}

/**
 * Time of the last allowed click in elapsedRealtime milliseconds; starting at 0 means the first
 * call passes once the device has been up for 1.5 s.
 */
var lastClickTime: Long = 0L

fun isClickAllowed(): Boolean{

    val currentTime = SystemClock.elapsedRealtime()
    // Example: with the last allowed click at 10,000 ms, a call at 11,200 gives 1,200 < 1500 and
    // is refused without moving the timestamp, while a call at 11,600 passes and stores the new
    // time.
    return if(currentTime - lastClickTime < 1500){
        false
    }
    else{
        lastClickTime = SystemClock.elapsedRealtime()
        true
    }
}

fun Activity.hasPermission(permission: String): Boolean{
    return ActivityCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED
}

fun hasAllPermissions(activity: Activity, permissions: Array<String>): Boolean{
    var granted = false
    // The return inside this lambda exits hasAllPermissions directly because map is inline, so the
    // result is true only when every entry is granted, and an empty array gives false since
    // granted starts false.
    permissions.map {
        granted = ActivityCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED
        if (!granted) return false
    }

    return granted
}

fun sendFeedbackEmail(activity: Activity) {
    try {
        val addressees = arrayOf("feedback@developer.example")
        val subject: String = "Flash Announcer Feedback"

        // Create an email intent
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            // SENDTO with a mailto URI keeps the chooser to apps that handle mail; the address and
            // subject are URI-encoded so the spaces in the subject survive.
            data = Uri.parse("mailto:${Uri.encode(addressees[0])}?subject=${Uri.encode(subject)}")
        }

        // Launch the email client
        activity.startActivity(Intent.createChooser(intent, "Send mail..."))
    } catch (e: Exception) {
        // Any exception while building or launching the intent is only printed as a stack trace.
        e.printStackTrace()
    }
}

fun Activity.showSettingsPermissionDialog() {
    val builder: AlertDialog.Builder = AlertDialog.Builder(this)
    builder.setTitle("Need Permissions")
    builder.setMessage("Flash Announcer needs permission to use this feature. You can grant them in app settings.")
    builder.setPositiveButton("GOTO SETTINGS",
        DialogInterface.OnClickListener() { dialog, which ->
            val intent = Intent()
            // Opens this app's own details page in system settings, found through a package URI
            // built from packageName.
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            val uri: Uri = Uri.fromParts("package", packageName, null)
            intent.data = uri
            startActivity(intent)
        })
    builder.setNegativeButton("Cancel", DialogInterface.OnClickListener() { dialog, which ->
        dialog.cancel()
    }).show()
}

@SuppressLint("ShowToast")
fun showSnackbar(view: View, message: String){
    var snackbar: Snackbar? = null
    snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG)
    // Child 0 of the snackbar view is its content layout, which holds both the message and the
    // action views; it is fetched again below for the action.
    val contentLayout = (snackbar.view as ViewGroup).getChildAt(0) as SnackbarContentLayout
    contentLayout.messageView.setTextColor(Color.WHITE)
    // The action only dismisses, giving the user an early way to close the long snackbar.
    snackbar.setAction("OK"){
        snackbar.dismiss()
    }
    val actionLayout = (snackbar.view as ViewGroup).getChildAt(0) as SnackbarContentLayout
    actionLayout.actionView.setTextColor(Color.WHITE)
    snackbar.view.setBackgroundColor(Color.parseColor("#0351C7"))
    snackbar.show()
}

fun Context.isDarkMode(): Boolean {
    // uiMode packs several flags, so masking keeps only the night bits before they are compared
    // with UI_MODE_NIGHT_YES.
    val currentNightMode = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
    return currentNightMode == Configuration.UI_MODE_NIGHT_YES
}

fun Context.isNotificationServiceEnabled(): Boolean {
    try {
        val pkgName = packageName
        // Reads the secure setting for enabled notification listeners; the check is a plain
        // substring test on the package name, and a null value or any exception gives false.
        val flat = Settings.Secure.getString(contentResolver, "enabled_notification_listeners")
        return flat != null && flat.contains(pkgName)
    } catch (e: Exception) {
        Log.e("ExFunctions", "isNotificationServiceEnabled: $e", )
        return false
    }
}

fun getMiuiVersionName(): String{
    try {
        val prop = PropertyReader(6)

        // Gives an empty string when the property is absent or reading throws IOException, so
        // callers test for empty rather than null.
        return (prop.properties as Properties).getProperty("ro.miui.ui.version.name") ?: ""
    } catch (e: IOException) {
        return ""
    }
}

fun Context.showNotificationPermissionDialog() {
    AlertDialog.Builder(this)
        .setTitle("Needs Permission")
        .setMessage("Flash Announcer needs Notification Permission to use this feature. You can grant them in app settings.")
        .setPositiveButton("Yes"){ dialog, which ->
            startActivity(Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS))
        }
        .setNegativeButton("No"){dialog, which ->

        }
        .show()
}

fun Context.blinkFlashlight() {
    val cameraManager = getSystemService(Context.CAMERA_SERVICE) as CameraManager
    val blinkCode = "0101011111010101"

    // A new Main-dispatcher scope is made on each call and no Job is kept, so once launched the
    // sequence runs to its end.
    val coroutineScope = CoroutineScope(Dispatchers.Main)

    coroutineScope.launch{
        // Each of the 16 characters waits 500 / 5 = 100 ms before setting the torch, so a run
        // lasts about 1.6 s and, since the last character is '1', leaves the torch off.
        for(bit in blinkCode){
            delay(BUTTON_CLICK_DEBOUNCE_MILIS / 5)
            try {
                val cameraId = cameraManager.cameraIdList[0]
                // '0' switches the torch on, any other bit switches it off
                if (bit == '0') {
                    cameraManager.setTorchMode(cameraId, true)
                } else  {
                    cameraManager.setTorchMode(cameraId, false)
                }
            } catch (e: CameraAccessException) {
            } catch (e: IllegalArgumentException) {
            }
        }
    }


}

/**
 * Length of the click window that the blink steps are cut from: 16 steps of 100 ms each.
 */
const val BUTTON_CLICK_DEBOUNCE_MILIS: Long = 500L

fun Context.showToast(message: String) {
    // The toast is shown at once with the short duration, and no reference is kept for cancelling
    // it.
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}
