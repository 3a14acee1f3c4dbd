/*
 * When enabled, call() hands a StaticCallTask built from the helper and input to the helper's
 * executor, wrapped in a CallTaskRunnable with a new TaskCompletionSource. It returns null whether
 * or not work was queued, and it never waits for the queued task.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class ConditionalTaskCallable implements Callable {
    public final boolean enabled;
    public final TaskHelper taskHelper;
    public final ArgumentImpl input;

    public ConditionalTaskCallable(boolean enabled, TaskHelper taskHelper, ArgumentImpl input) {
        this.enabled = enabled;
        this.taskHelper = taskHelper;
        this.input = input;
    }

    @Override
    public final Object call() throws Exception {
        // A disabled callable does nothing and still returns null.
        if (this.enabled) {
            TaskHelper taskHelper = this.taskHelper;
            ArgumentImpl input = this.input;
            Executor executor = taskHelper.executor;
            StaticCallTask staticCallTask = new StaticCallTask(taskHelper, input);
            ExecutorService executorService = ExecutorHolder.SERVICE;
            TaskCompletionSource resultSource = new TaskCompletionSource();
            // The task runs later on the helper's executor, so call() returns before it starts and
            // sees none of its result or failure.
            executor.execute(new CallTaskRunnable(staticCallTask, resultSource));
            return null;
        }
        return null;
    }
}
