package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class ConditionalTaskCallable implements Callable {
    public final boolean enabled;
    public final TaskHelper taskHelper;
    public final Input input;

    public ConditionalTaskCallable(boolean enabled, TaskHelper taskHelper, Input input) {
        this.enabled = enabled;
        this.taskHelper = taskHelper;
        this.input = input;
    }

    @Override
    public final Object call() throws Exception {
        // Always returns null. When enabled, the work is only queued on the helper's executor, so
        // call() neither waits for it nor reports its outcome.
        if (this.enabled) {
            TaskHelper taskHelper = this.taskHelper;
            Input input = this.input;
            Executor executor = taskHelper.executor;
            StaticCallTask staticCallTask = new StaticCallTask(taskHelper, input);
            ExecutorService executorService = TaskUtils.EXECUTOR;
            ResultSource resultSource = new ResultSource();
            executor.execute(new CallTaskRunnable(staticCallTask, resultSource));
            return null;
        }
        return null;
    }
}
