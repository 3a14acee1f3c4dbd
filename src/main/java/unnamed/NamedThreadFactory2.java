/*
 * ThreadFactory that builds threads with Executors.defaultThreadFactory and then gives every
 * thread the same fixed name. That name overwrites the default factory's per-thread numbered
 * names, so threads from one instance cannot be told apart by name.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory2 implements ThreadFactory {



    public final ThreadFactory defaultFactory;
    public final String name;
    @Override
    @NonNull
    public final Thread newThread(@NonNull Runnable r) {
        // The task is wrapped in a DelegateRunnable before reaching the default factory.
        Thread thread = this.defaultFactory.newThread(new DelegateRunnable(r));
        thread.setName(this.name);
        return thread;
    }

    public NamedThreadFactory2(@NonNull String name) {
        this.defaultFactory = Executors.defaultThreadFactory();
        this.name = name;
    }

    }
