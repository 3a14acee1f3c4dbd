/*
 * One cached pool for the process, making threads as tasks need them and reusing idle ones.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The shared background executor. */
public final class ExecutorHolder {
    public static final ExecutorService SERVICE = Executors.newCachedThreadPool();

    private ExecutorHolder() {}
}
