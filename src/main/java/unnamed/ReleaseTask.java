/*
 * Calls release() on the target's service each time it runs.
 */
package unnamed;

public final class ReleaseTask implements java.lang.Runnable {
    public final ServiceHolder2 target;
    public ReleaseTask(ServiceHolder2 target, boolean z) {
        this.target = target;
    }

    @Override
    public void run() {
        this.target.service.release();
    }
}
