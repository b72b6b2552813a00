/*
 * Handles two MainActivity buttons by action: 0 opens SettingsActivity, and any other value opens
 * FlashlightActivity and then calls showInterstitialAd.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.seldarix.flashannouncer.ui.FlashlightActivity;
import com.seldarix.flashannouncer.ui.MainActivity;
import com.seldarix.flashannouncer.ui.SettingsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MainClickListener implements View.OnClickListener {
    public final int action;
    public final MainActivity activity;
    @Override
    public final void onClick(View view) {
        Context context;
        Intent intent;
        switch (action) {
            case 0:
                context = activity;
                Intrinsics.checkNotNullParameter(context, "this$0");
                intent = new Intent(context, SettingsActivity.class);
                context.startActivity(intent);
                // The settings path returns here, before any ad call; only the flashlight path
                // shows an interstitial.
                return;
            default:
                context = activity;
                Intrinsics.checkNotNullParameter(context, "this$0");
                intent = new Intent(context, FlashlightActivity.class);
                activity.startActivity(intent);
                activity.showInterstitialAd();
        }
    }

    public MainClickListener(MainActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }
}
