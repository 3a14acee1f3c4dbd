/*
 * Holds two untyped values whose meaning depends on which method is used. then returns the task
 * unchanged unless it succeeded with a Bundle containing "google.messenger". In that case it
 * resends the original Bundle through the registry and returns the new task instead. withOptions
 * rebuilds only the first filter.
 */
package unnamed;

import android.os.Bundle;

import java.util.concurrent.atomic.AtomicInteger;

public final class ResultPair2 implements ResultTransformer {
    public final Object first;
    public final Object second;
    
    /**
     * then needs a ModuleRegistry and a Bundle. The value getters need ScopeFilters, or the
     * casts throw.
     */
    public ResultPair2(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
    
    public ResultPair2() {
        // Defaults both slots to fresh AtomicInteger objects.
        this(new AtomicInteger(), new AtomicInteger());
    }
    
    public final ConfigValue getCachedValue() {
        // Yields the host's value only when the first filter includes all; otherwise null.
        return ((ScopeFilter) this.first).includeAll ? ((ScopeFilter) this.first).host.value : null;
    }
    
    @Override
    public final Object then(Task task) {
        ModuleRegistry moduleRegistry = (ModuleRegistry) this.first;
        Bundle bundle = (Bundle) this.second;
        
        // A successful result that carries a messenger is followed up with a second request
        if (task.isSuccessful()) {
            Bundle bundle2 = (Bundle) task.getResult();
            if (bundle2 != null && bundle2.containsKey("google.messenger")) {
                // Runnable::run as the executor runs the continuation inline on whichever thread
                // completes the send.
                task = moduleRegistry.sendBundle(bundle).continueWith(Runnable::run, Checks.INSTANCE);
            }
        }
        return task;
    }
    
    public final ConfigValue getFallbackValue() {
        return ((ScopeFilter) this.second).includeAll ? ((ScopeFilter) this.second).host.value : null;
    }
    
    public final ResultPair2 withOptions(ConfigSource source, boolean includeAll, boolean excludeNested) {
        // The second filter is reused as is, so the fallback getter keeps its behaviour while the
        // first filter changes.
        return new ResultPair2(new ScopeFilter(source, includeAll, excludeNested), (ScopeFilter) this.second);
    }
}
