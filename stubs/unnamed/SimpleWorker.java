// Stand-in: the worker MemoizedZaSupplier supplies (no served package holds it); only the members MemoizedZaSupplier calls.
package unnamed;

public final class SimpleWorker implements Worker {
    public boolean running;

    /**
     * Running once started.
     */
    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public void start() {
        running = true;
    }
}
