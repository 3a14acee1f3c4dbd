/*
 * Runnable that calls update on the given Presenter, always with false, because force is fixed in
 * the constructor.
 */
package unnamed;

public final class ForwardingRunnable implements Runnable {

    public final Presenter target;

    public final boolean force;

    public ForwardingRunnable(Presenter source) {
        this.target = source;
        this.force = false;
    }

    @Override
    public final void run() {
        this.target.update(this.force);
    }
}
