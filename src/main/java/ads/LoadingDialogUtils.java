/*
 * Static helpers for one shared full-screen loading dialog and for hiding the system bars.
 * showLoadingDialog first dismisses any dialog already held in loadingDialog. It then creates a
 * new match-parent, white, non-cancelable dialog for the given activity and stores it.
 * dismissLoadingDialog closes whichever dialog is currently held.
 */
package ads;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.google.android.gms.ads.nativead.NativeAd;

public final class LoadingDialogUtils {
    /**
     * Holds only the most recently created dialog. Being static, it keeps that dialog and its
     * activity reachable until it is replaced.
     */
    public static Dialog loadingDialog = null;
    public static NativeAd nativeAd = null;
    public static NativeAd nativeAdBackup = null;

    public static final void applyImmersiveMode(Activity activity) {
        Window window = activity.getWindow();
        WindowInsetsControllerCompat controller;
        View decorView = activity.getWindow().getDecorView();
        // The compat controller picks its implementation by API level: 30 and above, 26 to 29,
        // and below 26 each use a different one.
        controller = new WindowInsetsControllerCompat(window, decorView);
        // Hidden bars reappear briefly when the user swipes from a screen edge, then hide again.
        controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        controller.hide(WindowInsetsCompat.Type.systemBars());
    }

    public static final void dismissLoadingDialog() {
        // Any exception from dismiss is printed and swallowed, so callers such as the ad callbacks
        // carry on.
        try {
            Dialog dialog = loadingDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static final void showLoadingDialog(Activity activity) {
        // Dismisses the old dialog before its reference is overwritten, so two dialogs never
        // stack.
        dismissLoadingDialog();
        loadingDialog = new Dialog(activity);
        loadingDialog.setContentView(R.layout.dialog_resume_loading);
        if (loadingDialog != null) {
            Window window = loadingDialog.getWindow();
            if (window != null) {
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
        }
        if (loadingDialog != null) {
            Window window = loadingDialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            }
        }
        if (loadingDialog != null) {
            // The back key cannot cancel it, so it stays until dismissLoadingDialog runs.
            loadingDialog.setCancelable(false);
        }
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }
}
