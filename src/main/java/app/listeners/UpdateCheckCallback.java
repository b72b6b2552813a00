/*
 * Receives the AppUpdateInfo from the splash screen's update check. When an update is available
 * and the immediate type is allowed, it starts the immediate update flow with the activity's
 * updateManager and updateRequestCode. In every case it logs the outcome and returns Unit, as a
 * Kotlin Function1 must.
 */
package app.listeners;

import android.content.IntentSender;
import android.util.Log;

import com.seldarix.flashannouncer.ui.SplashActivity;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UpdateCheckCallback extends Lambda implements Function1 {
    public final SplashActivity activity;
    @Override
    public final Object invoke(Object p) {
        AppUpdateInfo result = (AppUpdateInfo)p;
        String msg;
        // An available update that allows only other update types takes the else branch and logs
        // 'No Update available'.
        if (result.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && result.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
            AppUpdateManager updateManager = activity.updateManager;
            // A null updateManager skips the flow but still logs 'Update available'.
            if (updateManager != null) {
                try {
                    updateManager.startUpdateFlowForResult(result, AppUpdateType.IMMEDIATE, activity, activity.updateRequestCode);
                } catch (IntentSender.SendIntentException e) {
                    Log.e("TAG", "Update flow failed", e);
                }
            }
            msg = "Update available";
        } else {
            msg = "No Update available";
        }
        Log.d("TAG", msg);
        return Unit.INSTANCE;
    }

    public UpdateCheckCallback(SplashActivity activity) {
        // super(1) gives the function an arity of one, for the AppUpdateInfo argument.
        super(1);
        this.activity = activity;
    }
}
