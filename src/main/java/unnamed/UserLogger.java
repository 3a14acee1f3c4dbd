/*
 * Keeps one log store per session. setSessionId() closes the current store, then installs a
 * file-backed one for the session's "userlog" file, or the shared no-op store when the id is null.
 */
package unnamed;

import java.io.File;

public final class UserLogger {
    public final FileStore fileStore;
    public FileLogStore logger;

    public final void setSessionId(String sessionId) {
        // Closing first and resetting to NO_OP means a null id, or a failure while opening the new
        // file, never leaves the old store in use.
        this.logger.closeLogFile();
        this.logger = NO_OP;
        if (sessionId == null) {
        return;
        }
        File sessionLogFile = this.fileStore.getSessionFile(sessionId, "userlog");
        this.logger = new FileBackedLogStore(sessionLogFile);
    }

    public UserLogger(FileStore fileStore) {
        this.fileStore = fileStore;
        this.logger = NO_OP;
    }

    public UserLogger(FileStore fileStore, String sessionId) {
        this(fileStore);
        setSessionId(sessionId);
    }

    public static final NoOpLogger NO_OP =
            new NoOpLogger();

    /**
     * Discards writes and reports its log content as null.
     */
    public static final class NoOpLogger implements FileLogStore {

        @Override
        public String getLogAsString() {
            return null;
        }

        @Override
        public void closeLogFile() {
            // no-op
        }

        @Override
        public void writeToLog(long timestamp, String msg) {
            // no-op
        }
    }
}
