// Stand-in: the crash reporter's crash-handling session (no served package holds it); only the members TimedCallable calls.
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Whether a crash is being handled now.
 */
public final class SessionState {
    public final AtomicBoolean busy = new AtomicBoolean();
}
