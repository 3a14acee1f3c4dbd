/*
 * Marks a Message asynchronous so that Looper sync barriers do not hold it back.
 */
package unnamed;

import android.os.Message;

public final class MessageHelper {

    public static void setAsync(Message msg) {
        msg.setAsynchronous(true);
    }
}
