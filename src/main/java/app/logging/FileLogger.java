package app.logging;

import files.FileStorage;

import java.io.File;

public final class FileLogger {
    // Logger in use while no log file is open.
    public static final NoOpLogger EMPTY = new NoOpLogger();
    public final FileStorage storage;
    public Logger logger;

    public FileLogger(FileStorage fileStorage) {
        this.storage = fileStorage;
        this.logger = EMPTY;
    }

    // Closes the current log and opens the "userlog" file for the given id; null leaves logging off.
    public final void setUser(String userId) {
        // The old logger is closed and replaced by EMPTY before the null check. A null id
        // therefore never leaves the previous user's file in use.
        logger.close();
        logger = EMPTY;
        if (userId == null) {
            return;
        }
        File file = storage.getFile(userId, "userlog");
        logger = new FileWriterLogger(file);
    }

    public FileLogger(FileStorage fileStorage, String userId) {
        this.storage = fileStorage;
        this.logger = EMPTY;
        // The logger starts as EMPTY, so the close() inside setUser does nothing here.
        setUser(userId);
    }

    public static final class NoOpLogger implements Logger {
        @Override // app.logging.Logger
        public final void write(long timestamp, String message) {
        }

        @Override // app.logging.Logger
        public final void close() {
        }

        @Override // app.logging.Logger
        public final String getPath() {
            // A null path marks that no log file is open.
            return null;
        }
    }
}
