// Stand-in: the analytics engine's logger (no served package holds it); only the members ActivityPauseTask, AdvertisingIdStore, ConditionalPropertiesFetcher, InactivityTimeoutTask, LogDispatcher, LongQueueWarningTask and PersistedLogTask call.
package unnamed;

import android.util.Log;

/**
 * Log channels of the engine, each writing to the Android log at its priority.
 */
public final class Clock2 {
    public final Object client;
    /** The process mark of persisted lines, '\0' until worked out. */
    public char mode;
    /** What is left of the persisted-log budget. */
    public long remaining;

    public final MessageLogger verbose = new MessageLogger(this, Log.VERBOSE);
    public final MessageLogger debugLog = new MessageLogger(this, Log.DEBUG);
    public final MessageLogger warningLogger = new MessageLogger(this, Log.WARN);
    public final MessageLogger internalLog = new MessageLogger(this, Log.WARN);
    public final MessageLogger error = new MessageLogger(this, Log.ERROR);
    public final MessageLogger firstLevelLog = new MessageLogger(this, Log.VERBOSE);
    public final MessageLogger sensitiveLog = new MessageLogger(this, Log.DEBUG);
    public final MessageLogger persistentLog = new MessageLogger(this, Log.DEBUG);
    public final MessageLogger plainLog = new MessageLogger(this, Log.DEBUG);
    public final MessageLogger fallbackLog = new MessageLogger(this, Log.INFO);
    public final MessageLogger thirdLog = new MessageLogger(this, Log.WARN);
    public final MessageLogger sensitiveThirdLog = new MessageLogger(this, Log.ERROR);
    public final MessageLogger persistentThirdLog = new MessageLogger(this, Log.ERROR);
    public final MessageLogger plainThirdLog = new MessageLogger(this, Log.ERROR);

    public Clock2(Object client) {
        this.client = client;
    }

    public String getTag() {
        return "FA";
    }

    public void warn(String message) {
        warningLogger.log(message);
    }

    /** The message, then the details that are set, after a colon. */
    public static String buildLine(boolean withDetails, String message, Object detail1, Object detail2, Object detail3) {
        StringBuilder line = new StringBuilder(message == null ? "" : message);
        if (withDetails) {
            String separator = ": ";
            for (Object detail : new Object[] {detail1, detail2, detail3}) {
                if (detail != null) {
                    line.append(separator).append(detail);
                    separator = ", ";
                }
            }
        }
        return line.toString();
    }
}
