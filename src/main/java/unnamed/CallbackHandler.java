/*
 * Android Handler that only passes a Looper, and optionally a Callback3, on to the platform
 * constructors.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class CallbackHandler extends Handler {
    public CallbackHandler(Looper looper) {
        super(looper);
    }

    public CallbackHandler(Looper looper, Callback3 callback3) {
        super(looper, callback3);
    }
}
