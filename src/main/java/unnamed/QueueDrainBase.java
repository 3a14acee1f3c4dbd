package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The work-in-progress count of a queue-draining observer: only the caller that raises it from
 * zero drains.
 */
public abstract class QueueDrainBase {
    public final AtomicInteger wip = new AtomicInteger();
}
