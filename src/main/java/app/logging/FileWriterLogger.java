/*
 * Logger that appends timestamped lines to one file. It opens the FileWriter lazily on the first
 * write and keeps it open until close. Each line is flushed at once, so it reaches the file even
 * if close is never called. After close, the next write opens the file again in append mode.
 */
package app.logging;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/**
 * Appends each line, as "timestamp message", to a file. A failed write is dropped, so logging
 * never breaks its caller.
 */
public final class FileWriterLogger implements Logger {
    public final File file;
    public FileWriter writer;

    public FileWriterLogger(File file) {
        this.file = file;
    }

    @Override
    public final void write(long timestamp, String message) {
        try {
            if (this.writer == null) {
                // Append mode (true) keeps the lines already in the file instead of truncating it.
                this.writer = new FileWriter(this.file, true);
            }
            // Example: write(42, "start") adds the line "42 start".
            this.writer.write(timestamp + " " + message + "\n");
            this.writer.flush();
        } catch (IOException unused) {
        }
    }

    @Override
    public final void close() {
        try {
            if (this.writer != null) {
                this.writer.close();
            }
        } catch (IOException unused) {
        }
        // Cleared even when close failed, so the next write opens a fresh writer instead of
        // reusing a closed one.
        this.writer = null;
    }

    @Override
    public final String getPath() {
        return this.file.getPath();
    }
}
