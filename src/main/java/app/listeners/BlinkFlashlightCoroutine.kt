package app.listeners

import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraManager
import app.util.BUTTON_CLICK_DEBOUNCE_MILIS
import kotlinx.coroutines.delay
import kotlinx.coroutines.yield

suspend fun blinkFlashlightCoroutine(masterString: String, cameraManager: CameraManager) {
    // yield() lets cancellation stop the sequence between toggles.
    masterString.forEach { c ->
        yield()
        // Each state holds for one step, as in blinkFlashlight, so the blinking can be seen.
        delay(BUTTON_CLICK_DEBOUNCE_MILIS / 5)
        // '0' switches the torch on, any other character switches it off
        try {
            if (c == '0') {
                cameraManager.setTorchMode(cameraManager.cameraIdList[0], true)
            } else {
                cameraManager.setTorchMode(cameraManager.cameraIdList[0], false)
            }
        } catch (e: CameraAccessException) {
        } catch (e: IllegalArgumentException) {
        }
    }
}
