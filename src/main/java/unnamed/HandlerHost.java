package unnamed;

import android.os.Handler;

/**
 * Owns the handler its state changes are posted to.
 */
public final class HandlerHost {
    public final Handler handler;

    public HandlerHost(Handler handler) {
        this.handler = handler;
    }
}
