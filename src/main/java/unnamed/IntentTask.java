/*
 * Holds two captured objects and implements three callbacks, and each method casts the pair to the
 * types it needs. An instance therefore has to be built with the pair that matches the callback it
 * is registered for, or the cast throws.
 */
package unnamed;

import android.content.Intent;

import com.google.firebase.messaging.EnhancedIntentService;

public final class IntentTask implements ResultTransformer, ServiceListener, TaskApi.ExceptionListener {
    public final Object first;
    public final Object second;

    public IntentTask(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object completeRemoval(Task task) {
        Object obj;
        ExecutorCache executorCache = (ExecutorCache) this.first;
        String str = (String) this.second;
        // The key is removed under the cache's monitor, and the same task comes back unchanged so
        // chained callers still see its result.
        synchronized (executorCache) {
            executorCache.cache.remove(str);
            obj = task;
        }
        return obj;
    }

    @Override
    public final Object execute() {
        ExecutorTask executorTask = (ExecutorTask) this.first;
        ExecutionContext executionContext = (ExecutionContext) this.second;
        // Loads through the executor task's store for the given context.
        return executorTask.store.loadFor(executionContext);
    }

    @Override
    public final void onIntentComplete(Task task) {
        EnhancedIntentService.OooO00o((EnhancedIntentService) this.first, (Intent) this.second, task);
    }
}
