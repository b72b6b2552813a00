/*
 * Contract for a timestamped line log, with close to release it and getPath to report where it is
 * stored.
 */
package app.logging;

/**
 * A log that takes timestamped lines.
 */
public interface Logger {
    void write(long timestamp, String message);

    void close();

    String getPath();
}
