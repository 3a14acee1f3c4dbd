/*
 * Forwards each boolean change to the owner's handler as message code 1 with the boxed value as
 * payload, so it is handled on that handler's thread.
 */
package unnamed;

import android.os.Handler;

public final class HandlerBooleanListener implements StateMonitor.Listener {
    public final HandlerHost owner;

    public HandlerBooleanListener(HandlerHost handlerHost) {
        this.owner = handlerHost;
    }

    @Override // unnamed.StateMonitor.Listener
    public final void onBooleanChanged(boolean z) {
        Handler handler = this.owner.handler;
        handler.sendMessage(handler.obtainMessage(1, Boolean.valueOf(z)));
    }
}
