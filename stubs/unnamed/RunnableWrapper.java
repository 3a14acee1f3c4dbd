// Stand-in: the follow-up work of a ServiceBridge, posted once it connects (no served package holds it); only the members ServiceConnectionTask calls.
package unnamed;

public final class RunnableWrapper implements Runnable {
    public final ServiceBridge bridge;
    public final int action;

    public RunnableWrapper(ServiceBridge bridge, int action) {
        this.bridge = bridge;
        this.action = action;
    }

    /** The stand-in bridge holds no queued work, so there is nothing to run. */
    @Override
    public void run() {
    }
}
