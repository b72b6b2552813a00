/*
 * Background work that opens CallerActivity in a new task unless a stored flag says a call is
 * ongoing. doWork reads the onGoingCall boolean from the app's private preferences and reports
 * success either way.
 */
package com.seldarix.flashannouncer.workmanager;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.seldarix.flashannouncer.ui.CallerActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CallerWorker extends Worker {
    /**
     * The context given at construction; doWork uses it only to open the preferences.
     */
    public final Context context;

    @Override
    public final Result doWork() {
        Context ctx = this.context;
        Intrinsics.checkNotNullParameter(ctx, "ctx");

        SharedPreferences sharedPreferences = ctx.getSharedPreferences("com.seldarix.flashannouncer", Context.MODE_PRIVATE);
        Intrinsics.checkNotNull(sharedPreferences);
        // Defaults to false, so when no value is stored the caller screen is launched.
        boolean onGoingCall = sharedPreferences.getBoolean("onGoingCall", false);
        // Shows the caller screen only while no call is in progress.
        if (!onGoingCall) {
            Intent intent = new Intent(getApplicationContext(), CallerActivity.class);
            // Starting an activity from a non-activity context requires FLAG_ACTIVITY_NEW_TASK.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getApplicationContext().startActivity(intent);
        }

        return Result.success();
    }

    public CallerWorker(Context ctx, WorkerParameters params) {
        super(ctx, params);
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(params, "params");
        this.context = ctx;
    }
}
