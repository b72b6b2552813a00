/*
 * Stand-in for com.akexorcist.localizationactivity.core.LocalizationUtility of the Localization
 * library (com.akexorcist:localization, not served by the registry): a Context or Resources whose
 * locale is the language in force (LanguageSetting).
 */
package com.akexorcist.localizationactivity.core;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

public final class LocalizationUtility {
    private LocalizationUtility() {
    }

    /** The context itself when its locale is already the language in force. */
    public static Context getLocalizedContext(Context baseContext) {
        Locale locale = LanguageSetting.current(baseContext);
        Configuration configuration = baseContext.getResources().getConfiguration();
        if (locale.equals(configuration.getLocales().get(0))) {
            return baseContext;
        }
        return baseContext.createConfigurationContext(localized(configuration, locale));
    }

    /** The resources themselves when their locale is already the language in force. */
    public static Resources getLocalizedResources(Context baseContext, Resources baseResources) {
        Locale locale = LanguageSetting.current(baseContext);
        Configuration configuration = baseResources.getConfiguration();
        if (locale.equals(configuration.getLocales().get(0))) {
            return baseResources;
        }
        return baseContext.createConfigurationContext(localized(configuration, locale)).getResources();
    }

    private static Configuration localized(Configuration configuration, Locale locale) {
        Configuration localized = new Configuration(configuration);
        localized.setLocale(locale);
        return localized;
    }
}
