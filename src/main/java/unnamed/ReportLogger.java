package unnamed;

import android.util.Log;

/** Logs under one tag, each level only when the tag is loggable at it. */
public final class ReportLogger {
    public static final ReportLogger DEFAULT = new ReportLogger("FirebaseCrashlytics");

    private final String tag;

    public ReportLogger(String tag) {
        this.tag = tag;
    }

    public void debug(String message) {
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, message);
        }
    }

    public void warn(String message, Throwable e) {
        if (Log.isLoggable(tag, Log.WARN)) {
            Log.w(tag, message, e);
        }
    }
}
