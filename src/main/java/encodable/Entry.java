/*
 * An immutable pair of a key and a string value, both set once by the constructor.
 */
package encodable;

/**
 * One setting: a key and its value.
 */
public final class Entry {
    public final String key;
    public final String value;

    public Entry(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
