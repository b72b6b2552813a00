package app.listeners;

import android.os.RemoteException;
import android.util.Log;

import androidx.lifecycle.LiveData;

import com.seldarix.flashannouncer.ui.SplashActivity;
import com.seldarix.flashannouncer.ui.SplashActivity.ObserverCallback;

import app.ads.l2_2;
import ads.client.a2_2;
import ads.client.b2_2;
import ads.client.c2_2;
import ads.client.z1_2;
import kotlin.jvm.internal.Intrinsics;
import m6.e1_2;

import java.util.Arrays;
import java.util.Objects;

/**
 * Runs when the consent form step ends. It logs any error, then continues only if
 * consentInformation.a() returns true.
 */
public final class ConsentFormCallback implements h8.b_2.a_2 {
    public final SplashActivity activity;
    @Override
    public final void a(h8.f_2 e2) {
        boolean flag;
        SplashActivity splashActivity;
        splashActivity = activity;
        int NO_FLAGS = SplashActivity.NO_FLAGS;
        Intrinsics.checkNotNullParameter(splashActivity, "this$0");
        Object[] objArr = new Object[2];
        // With no error both values are null, and the log line reads "null: null".
        objArr[0] = e2 != null ? Integer.valueOf(e2.a) : null;
        objArr[1] = e2 != null ? e2.b : null;
        String string = String.format("%s: %s", Arrays.copyOf(objArr, objArr.length));
        Intrinsics.checkNotNullExpressionValue(string, "format(format, *args)");
        Log.w("TAG", string);
        Log.d("consentForm", "getContsentForm: ");
        e1_2 consent = splashActivity.consentInformation;
        // consentInformation must be set before this callback runs. Otherwise Kotlin's
        // uninitialized-property exception is thrown.
        if (consent == null) {
            Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
            throw null;
        }
        if (consent.a()) {
            LiveData e = splashActivity.getViewModel().consentLiveData;
            e.observe(splashActivity, new ObserverCallback(new ConsentResultHandler(splashActivity)));
            Log.d("consentForm", "getContsentForm: if condition call ");
            // getAndSet lets the setup below run at most once, even if this callback fires again.
            if (!splashActivity.alreadyHandled.getAndSet(true)) {
                // Initializes the Mobile Ads SDK once, on a background or the calling thread.
                c2_2 settingManager = c2_2.b();
                synchronized (settingManager.a) {
                    // Returns when either flag is already set. c is set while holding lock a, so
                    // only one caller gets past this check.
                    if (settingManager.c || settingManager.d) {
                        return;
                    }
                    settingManager.c = true;
                }
                synchronized (settingManager.e) {
                    try {
                        settingManager.a(splashActivity);
                        settingManager.f.Z0(new b2_2(settingManager));
                        settingManager.f.Z(new l2_2());
                        Objects.requireNonNull(settingManager.g);
                        Objects.requireNonNull(settingManager.g);
                    } catch (RemoteException remoteException) {
                        l5.g_2.f("MobileAdsSettingManager initialization failed", remoteException);
                    }
                    h6.a0_2.a(splashActivity);
                    flag = false;
                    if ((Boolean) h6.g0_2.a.c()) {
                        if ((Boolean) i5.p_2.d.c.a(h6.a0_2.o)) {
                            l5.g_2.b("Initializing on bg thread");
                            l5.c_2.a.execute(new z1_2(settingManager, splashActivity));
                        } else {
                            flag = true;
                        }
                    } else {
                        flag = true;
                    }
                    // flag is true whenever setup was not handed to the first executor, so setup
                    // starts on exactly one of the paths.
                    if (flag && (Boolean) h6.g0_2.b.c()) {
                        if ((Boolean) i5.p_2.d.c.a(h6.a0_2.o)) {
                            l5.c_2.b.execute(new a2_2(settingManager, splashActivity));
                        } else {
                            l5.g_2.b("Initializing on calling thread");
                            settingManager.d(splashActivity);
                        }
                    } else if (flag) {
                        l5.g_2.b("Initializing on calling thread");
                        settingManager.d(splashActivity);
                    }
                }
            }
        } else {
            Log.d("consentForm", "getContsentForm: else condition call ");
        }
    }

    public ConsentFormCallback(SplashActivity activity) {
        this.activity = activity;
    }
}
