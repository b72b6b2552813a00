/*
 * Stand-in for com.akexorcist.localizationactivity.core.OnLocaleChangedListener of the Localization
 * library (com.akexorcist:localization, not served by the registry): told by
 * LocalizationActivityDelegate before its activity is recreated for a new language, and after.
 */
package com.akexorcist.localizationactivity.core;

public interface OnLocaleChangedListener {
    void onBeforeLocaleChanged();

    void onAfterLocaleChanged();
}
