/*
 * Writes messages to Android's Log at debug, info, warn or error, dropping any below a minimum
 * level and, when a tag whitelist is set, debug messages from other tags.
 */
package unnamed;

import android.util.Log;

import java.util.HashSet;

public class AndroidLogger implements Logger3 {
    public final int logLevel;
    public final HashSet tagWhitelist = null;

    public AndroidLogger(){
        // This threshold is passed through PathUtils.ordinal before it is compared with a
        // message's level.
        logLevel = 2;
    }

    public final void log(int level, String tag, String msg) {
        boolean shouldLog;
        // Level 0 is rejected with a NullPointerException; valid levels start at 1.
        if(level == 0) throw null;
        // Converts to a zero-based index: 1 is debug, 2 info, 3 warn, 4 error.
        var logLevel = level - 1;
        boolean logLevelAllowed = logLevel >= PathUtils.ordinal(this.logLevel);
        if(!logLevelAllowed) {
            shouldLog = false;
        } else{
            if(tagWhitelist == null){
                shouldLog = true;
            } else {
                if(level == 0) throw null; //this shouldn't be executed
                // With a whitelist, levels above debug always pass, but debug needs a listed tag.
                if(logLevel > 0 || tagWhitelist.contains(tag)) {
                    shouldLog = true;
                } else {
                    shouldLog = false;
                }
            }
        }
        if (shouldLog) {
            if(level == 0) throw null;
            switch (logLevel) {
                case 0:
                    Log.d(tag, msg);
                    return;
                case 1:
                    Log.i(tag, msg);
                    return;
                case 2:
                    Log.w(tag, msg);
                    return;
                case 3:
                    Log.e(tag, msg);
                    return;
                default:
                    // A level above 4 passes the threshold and then lands here.
                    throw new RuntimeException("Should not reach here!");
            }
        }
    }
}
