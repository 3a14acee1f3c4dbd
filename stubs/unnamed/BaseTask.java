// Stand-in: the analytics engine's task base (no served package holds it); only the members InactivityTimeoutTask and LongQueueWarningTask call.
package unnamed;

/**
 * A task of the engine, run when the engine runs it.
 */
public abstract class BaseTask implements Runnable {
    public final ServiceLocator locator;

    public BaseTask(ServiceLocator locator) {
        this.locator = locator;
    }
}
