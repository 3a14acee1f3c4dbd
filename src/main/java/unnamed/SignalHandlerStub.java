/*
 * A sun.misc SignalHandler installed through Signal.handle, which leaves each signal routed to it
 * without effect.
 */
package unnamed;

import sun.misc.Signal;
import sun.misc.SignalHandler;

public final class SignalHandlerStub implements SignalHandler {
    // Ignores the received signal.
    @Override
    public final void handle(Signal signal) {
    }
}
