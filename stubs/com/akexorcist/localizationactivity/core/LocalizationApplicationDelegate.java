/*
 * Stand-in for com.akexorcist.localizationactivity.core.LocalizationApplicationDelegate of the
 * Localization library (com.akexorcist:localization, not served by the registry). The app only
 * creates one; it localizes through LocalizationUtility itself.
 */
package com.akexorcist.localizationactivity.core;

public class LocalizationApplicationDelegate {
}
