package unnamed;

import android.util.Log;

/**
 * Logs one component's messages through a Logger3, each after the prefix naming its instance.
 */
public final class Logger2 {
    public final Logger3 logger;
    public final String component;
    public final String prefix;

    public Logger2(Logger3 logger, String component, String prefix) {
        this.logger = logger;
        this.component = component;
        this.prefix = prefix;
    }

    /**
     * At debug level; a given error's stack trace follows the message.
     */
    /** debug always writes, so debug text is always worth building. */
    public boolean isDebugEnabled() {
        return true;
    }

    public void debug(String message, Throwable e) {
        String text = prefix + " " + message;
        if (e != null) {
            text = text + "\n" + Log.getStackTraceString(e);
        }
        logger.log(1, component, text);
    }
}
