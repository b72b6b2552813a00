/*
 * Process-wide slot for the tapped language, shared through the static field rather than through
 * the instance.
 */
package language;


/**
 * The language last tapped in the language list; null until a row is tapped.
 */
public final class SelectedLanguageHolder {
    public static final SelectedLanguageHolder INSTANCE = new SelectedLanguageHolder();
    public static LanguageModel model;
}
