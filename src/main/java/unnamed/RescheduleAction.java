package unnamed;

/**
 * Under the store's guard, schedules the destination's upload again with the same attempt count.
 */
public final class RescheduleAction implements Clock3.ExceptionListener {
    public final Uploader uploader;
    public final ExecutionContext context;
    public final int attempt;

    public RescheduleAction(Uploader uploader, ExecutionContext context, int attempt) {
        this.uploader = uploader;
        this.context = context;
        this.attempt = attempt;
    }

    @Override
    public final Object execute() {
        uploader.scheduler.schedule(context, attempt);
        return null;
    }
}
