package ads;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R;

import p0.n0_2;

/**
 * Only one loading dialog is held at a time, in a static field.
 */
public final class LoadingDialogUtils {
    public static Dialog loadingDialog = null;
    public static q5.b_2 nativeAd = null;
    public static q5.b_2 nativeAdBackup = null;

    public static final void applyImmersiveMode(Activity activity) {
        Window window = activity.getWindow();
        n0_2.e_2 controller;
        View decorView = activity.getWindow().getDecorView();
        // The controller is chosen by API level: 30 and above, 26 to 29, and below 26 each use a
        // different implementation.
        if (Build.VERSION.SDK_INT >= 30) {
            controller = new n0_2.d_2(window);
        } else {
            controller = Build.VERSION.SDK_INT >= 26
                    ? new n0_2.c_2(window, decorView)
                    : new n0_2.b_2(window, decorView);
        }
        controller.e();
        controller.a();
    }

    /**
     * Failures while dismissing are logged and ignored, so callers cannot crash here.
     */
    public static final void dismissLoadingDialog() {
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
        // Dismisses the previous dialog first, so replacing the reference never leaves an old
        // dialog showing with no handle.
        dismissLoadingDialog();
        loadingDialog = new Dialog(activity);
        loadingDialog.setContentView(R.layout.dialog_resume_loading);
        Dialog sizedDialog = loadingDialog;
        if (sizedDialog != null) {
            Window window = sizedDialog.getWindow();
            if (window != null) {
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
        }
        Dialog paintedDialog = loadingDialog;
        if (paintedDialog != null) {
            Window window2 = paintedDialog.getWindow();
            if (window2 != null) {
                window2.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            }
        }
        // The user cannot cancel it, so it must be closed in code through dismissLoadingDialog.
        Dialog lockedDialog = loadingDialog;
        if (lockedDialog != null) {
            lockedDialog.setCancelable(false);
        }
        Dialog shownDialog = loadingDialog;
        if (shownDialog != null) {
            shownDialog.show();
        }
    }
}
