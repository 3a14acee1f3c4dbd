package unnamed;

/** Makes tasks. */
public final class Tasks {
    private Tasks() {}

    /** A task already completed with the result. */
    public static <TResult> Task<TResult> forResult(TResult result) {
        CompletableTask<TResult> task = new CompletableTask<>();
        task.setResult(result);
        return task;
    }
}
