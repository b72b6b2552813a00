package app.listeners;

import android.util.Log;

import com.seldarix.flashannouncer.ui.SplashActivity;

import d8.a_2;
import d8.b_2;
import d8.c_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Starts the update flow only when both checks on the result pass and updateManager is set. In
 * every case it logs whether an update is available.
 */
public final class UpdateCheckCallback extends Lambda implements Function1 {
    public final SplashActivity activity;
    @Override
    public final Object invoke(Object p) {
        a_2 result = (a_2)p;
        a_2 it = result;
        String msg;
        if (result.a == 2 && it.a(c_2.c()) != null) {
            b_2 b_ = activity.updateManager;
            // With no updateManager it still logs "Update available" but starts nothing.
            if (b_ != null) {
                b_.b(result, activity, activity.updateRequestCode);
            }
            msg = "Update available";
        } else {
            msg = "No Update available";
        }
        Log.d("TAG", msg);
        return Unit.INSTANCE;
    }

    public UpdateCheckCallback(SplashActivity activity) {
        super(1);
        this.activity = activity;
    }
}
