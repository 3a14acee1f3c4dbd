/*
 * Pairs an Executor with an ArrayMap cache; per its GuardedBy annotation, code that touches the
 * cache must hold this instance's monitor.
 */
package unnamed;

import androidx.annotation.GuardedBy;
import androidx.collection.ArrayMap;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class ExecutorCache {

    @GuardedBy("this")
    public final ArrayMap cache = new ArrayMap();
    public final Executor executor;

    public ExecutorCache(ExecutorService executorService) {
        this.executor = executorService;
    }
}
