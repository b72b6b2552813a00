package app.listeners

import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraManager
import kotlinx.coroutines.yield

suspend fun blinkFlashlightCoroutine(masterString: String, cameraManager: CameraManager) {
    // yield() lets cancellation stop the sequence between toggles.
    masterString.forEach { c ->
        yield()
        // '0' switches the torch on, any other character switches it off
        try {
            if (c == '0') {
                cameraManager.setTorchMode(cameraManager.cameraIdList[0], true)
            } else {
                cameraManager.setTorchMode(cameraManager.cameraIdList[0], false)
            }
        } catch (e: CameraAccessException) {
        }
    }
}
