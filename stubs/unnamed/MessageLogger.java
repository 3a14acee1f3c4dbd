// Stand-in: a log channel of the analytics engine's logger (no served package holds it); only the members Clock2's callers call.
package unnamed;

import android.util.Log;

/**
 * Writes its parts, joined by spaces, to the Android log under the logger's tag.
 */
public final class MessageLogger {
    public final Clock2 owner;
    public final int priority;

    public MessageLogger(Clock2 owner, int priority) {
        this.owner = owner;
        this.priority = priority;
    }

    public void log(Object... parts) {
        StringBuilder line = new StringBuilder();
        for (Object part : parts) {
            if (line.length() > 0) {
                line.append(' ');
            }
            line.append(part);
        }
        Log.println(priority, owner.getTag(), line.toString());
    }

    public void logValues(Object... parts) {
        log(parts);
    }

    public void logFormatted(Object... parts) {
        log(parts);
    }
}
