package unnamed;

/** Schedules the upload of a destination's events; attempt counts the tries so far. */
public interface WorkScheduler {
    void schedule(ExecutionContext context, int attempt);
}
