package unnamed;

/** Holds the work an upload runs. */
public final class ExecutorTask {
    public final Work task;

    public ExecutorTask(Work task) {
        this.task = task;
    }

    /** One piece of upload work. */
    public interface Work {
        void runTask();
    }
}
