/*
 * Abstract base activity that hands subclasses two dependencies resolved through Koin. One is the
 * app-wide AppPreferences, the other a RemoteConfigViewModel scoped to this activity. Both are
 * looked up on each call rather than cached in fields, so Koin must be started before the first
 * call.
 */
package base;

import androidx.appcompat.app.AppCompatActivity;

import appsettings.AppPreferences;

import com.seldarix.flashannouncer.remoteConfig.RemoteConfigViewModel;

import kotlin.jvm.JvmClassMappingKt;

import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;
import org.koin.java.KoinJavaComponent;

/**
 * Base of every screen: the app's settings and the screen's remote ad settings, both from Koin.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * The one AppPreferences of the app (di.appModule).
     */
    public final AppPreferences getAppPreferences() {
        return KoinJavaComponent.get(AppPreferences.class);
    }

    /**
     * This screen's remote-config view model (di.viewModelModule), kept in its ViewModelStore.
     */
    public final RemoteConfigViewModel getRemoteConfigViewModel() {
        // The nulls mean no qualifier and no parameters. Repeated calls return the same instance
        // while the activity's ViewModelStore lives, so it survives a configuration change.
        return ViewModelStoreOwnerExtKt.getViewModel(this, null, JvmClassMappingKt.getKotlinClass(RemoteConfigViewModel.class), null);
    }
}
