package tasks;

import android.content.Context;

import com.google.android.gms.ads.MobileAds;

/** Stand-in for the Mobile Ads SDK's internal initialisation thread body (not served): hands on to the MobileAds stand-in. */
public class InitializationTask implements Runnable {
    public final Object initializer;
    public final Context context;
    public final String options;

    public InitializationTask(Object initializer, Context context, String options) {
        this.initializer = initializer;
        this.context = context;
        this.options = options;
    }

    @Override public void run() {MobileAds.initialize(context);}
}
