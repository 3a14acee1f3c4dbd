/*
 * Holds volatile cache and store references, which start as MemoryCache and UnavailableStore, plus
 * a listener list guarded by this. It subscribes a ResultListener2 to a MessageBridge source at
 * construction.
 */
package unnamed;

import androidx.annotation.GuardedBy;

import java.util.ArrayList;

public final class ComponentHolder {
    public volatile AnalyticsEventReceiver cache = new MemoryCache();

    @GuardedBy("this")
    public final ArrayList listeners = new ArrayList();
    public volatile Executable store = new UnavailableStore();

    public ComponentHolder(Subscribable<MessageBridge> subscribable) {
        subscribable.subscribe(new ResultListener2(this, 1));
    }
}
