/*
 * Keeps the given entry list by reference, without copying it.
 */
package encodable;

import java.util.List;

/**
 * The settings, as a list of entries.
 */
public final class Settings {
    public final List<Entry> entries;

    public Settings(List<Entry> entries) {
        this.entries = entries;
    }
}
