/*
 * Receives the media scanner's completion for a file and records its path in the debug log. The
 * content Uri it is handed is never read.
 */
package app.util;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

/**
 * Media scan callback for a saved text ringtone file; it only logs the scanned path.
 */
public final class ScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
    @Override
    public final void onScanCompleted(String path, Uri uri) {
        Log.d("TTR_Activity", "Scanned:: " + path);
    }
}
