/*
 * Stand-in for com.akexorcist.localizationactivity.core.LanguageSetting of the Localization library
 * (com.akexorcist:localization, not served by the registry): the app's language, stored as
 * Locale.toString() in the preferences file "pref_language" under "key_language", and the default
 * language under "key_default_language" (which the app itself writes at every start).
 */
package com.akexorcist.localizationactivity.core;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Locale;

public final class LanguageSetting {
    private static final String PREFERENCES = "pref_language";
    private static final String KEY_LANGUAGE = "key_language";
    private static final String KEY_DEFAULT_LANGUAGE = "key_default_language";

    private LanguageSetting() {
    }

    /** English while no default language is stored. */
    public static Locale getDefaultLanguage(Context context) {
        Locale locale = read(context, KEY_DEFAULT_LANGUAGE);
        return locale == null ? Locale.ENGLISH : locale;
    }

    /** Null while no language has been chosen. */
    public static Locale getLanguage(Context context) {
        return read(context, KEY_LANGUAGE);
    }

    public static void setLanguage(Context context, Locale locale) {
        preferences(context).edit().putString(KEY_LANGUAGE, locale.toString()).apply();
    }

    /** The language in force: the chosen one, else the default one. */
    static Locale current(Context context) {
        Locale locale = getLanguage(context);
        return locale == null ? getDefaultLanguage(context) : locale;
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    private static Locale read(Context context, String key) {
        String value = preferences(context).getString(key, null);
        if (value == null || value.isEmpty()) {
            return null;
        }
        // Locale.toString() gives "language" or "language_COUNTRY".
        String[] parts = value.split("_");
        return parts.length == 1 ? new Locale(parts[0]) : new Locale(parts[0], parts[1]);
    }
}
