/*
 * Static and process-wide; both fields stay null until a choice is stored.
 */
package state;

/**
 * The flag and name of the language last chosen on the language screen.
 */
public final class LocalizationStore {
    public static String currentFlag;
    public static String currentName;
}
