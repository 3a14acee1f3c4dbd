/*
 * Captures arguments so that one of two callbacks can run later. execute() records a batch through
 * the Uploader's store and schedules the next run relative to the Uploader's clock. handle()
 * passes an event to the MetricsStore that the provider supplies.
 */
package unnamed;

/**
 * The fields hold arguments for one of two callbacks. execute() needs the Uploader constructor
 * and handle() needs the event constructor; otherwise the casts throw.
 */
public final class DeferredTask implements Clock3.ExceptionListener, Subscribable.Observer {

    public final Object first;

    public final Object second;

    public final Object third;

    /**
     * Holds the event count for handle(), or the offset added to elapsed time for execute().
     */
    public final long amount;

    public DeferredTask(String source, String name, long count, EventCategory category) {
        this.first = source;
        this.second = name;
        this.amount = count;
        this.third = category;
    }

    public DeferredTask(Uploader executorTask, Iterable iterable, ExecutionContext executionContext, long offset) {
        this.first = executorTask;
        this.second = iterable;
        this.third = executionContext;
        this.amount = offset;
    }

    @Override
    public final Object execute() {
        Uploader executorTask = (Uploader) this.first;
        Iterable iterable = (Iterable) this.second;
        ExecutionContext executionContext = (ExecutionContext) this.third;
        long offset = this.amount;
        executorTask.store.recordAll(iterable);
        // Entries are recorded before the next run is scheduled; for example, elapsedMillis 10000
        // plus offset 500 schedules at 10500.
        executorTask.store.scheduleNext(executorTask.clock.elapsedMillis() + offset, executionContext);
        return null;
    }

    @Override
    public final void handle(Provider2 provider3) {
        String source = (String) this.first;
        String name = (String) this.second;
        // The provider's value is cast to MetricsStore on each call, so the provider must supply
        // one.
        EventCategory category = (EventCategory) this.third;
        ((MetricsStore) provider3.get()).recordEvent(source, name, this.amount, category);
    }
}
