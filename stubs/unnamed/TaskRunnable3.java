// Stand-in: a task of the analytics engine's service connection (no served package holds it); only the members DispatchRunnable3 calls.
package unnamed;

/**
 * What the task of this kind would send is the engine's, so running it does nothing.
 */
public final class TaskRunnable3 implements Runnable {
    public final int kind;
    public final ConnectionManager manager;
    public final Object payload;

    public TaskRunnable3(int kind, ConnectionManager manager, Object payload) {
        this.kind = kind;
        this.manager = manager;
        this.payload = payload;
    }

    @Override
    public void run() {
    }
}
