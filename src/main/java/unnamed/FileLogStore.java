package unnamed;

/**
 * Where a session's log lines are written and read back from.
 */
public interface FileLogStore {
    /** The whole log, or null when there is none. */
    String getLogAsString();

    void closeLogFile();

    void writeToLog(long timestamp, String msg);
}
