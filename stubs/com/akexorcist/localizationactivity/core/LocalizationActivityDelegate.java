/*
 * Stand-in for com.akexorcist.localizationactivity.core.LocalizationActivityDelegate of the
 * Localization library (com.akexorcist:localization, not served by the registry): an activity's
 * language. setLanguage stores a new language and recreates the activity; onResume recreates it
 * when the language changed while it was in the back stack. Its listeners hear of each change
 * before the recreation, and after it once the new activity resumes.
 */
package com.akexorcist.localizationactivity.core;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LocalizationActivityDelegate {
    private static final String EXTRA_LOCALE_CHANGED = "localization.locale_changed";

    private final Activity activity;
    private final List<OnLocaleChangedListener> listeners = new ArrayList<>();
    private Locale currentLanguage;
    private boolean localeChanged;

    public LocalizationActivityDelegate(Activity activity) {
        this.activity = activity;
    }

    public void addOnLocaleChangedListener(OnLocaleChangedListener onLocaleChangedListener) {
        listeners.add(onLocaleChangedListener);
    }

    /** Called before the activity's super.onCreate. */
    public void onCreate() {
        currentLanguage = LanguageSetting.current(activity);
        if (activity.getIntent().getBooleanExtra(EXTRA_LOCALE_CHANGED, false)) {
            activity.getIntent().removeExtra(EXTRA_LOCALE_CHANGED);
            localeChanged = true;
        }
    }

    public void onResume(final Context context) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!LanguageSetting.current(context).equals(currentLanguage)) {
                    recreate();
                } else if (localeChanged) {
                    localeChanged = false;
                    for (OnLocaleChangedListener listener : listeners) {
                        listener.onAfterLocaleChanged();
                    }
                }
            }
        });
    }

    /** Nothing happens when the language is already the one in force. */
    public void setLanguage(Context context, Locale newLocale) {
        if (newLocale.equals(LanguageSetting.current(context))) {
            return;
        }
        LanguageSetting.setLanguage(activity, newLocale);
        recreate();
    }

    private void recreate() {
        for (OnLocaleChangedListener listener : listeners) {
            listener.onBeforeLocaleChanged();
        }
        activity.getIntent().putExtra(EXTRA_LOCALE_CHANGED, true);
        // An activity that is already finishing is not brought back.
        if (!activity.isFinishing()) {
            activity.recreate();
        }
    }
}
