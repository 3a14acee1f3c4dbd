// Stand-in: the crash reporter's core (no served package holds it); only the members ConditionalTaskCallable and StaticCallTask call.
package unnamed;

import java.util.concurrent.Executor;

/**
 * Runs the crash reporter's start-up work on its executor.
 */
public final class TaskHelper {
    public final Executor executor;

    public TaskHelper(Executor executor) {
        this.executor = executor;
    }

    /** The start-up work for the given argument; the stand-in has none and answers null. */
    public static Object invoke(TaskHelper owner, Argument argument) {
        return null;
    }
}
