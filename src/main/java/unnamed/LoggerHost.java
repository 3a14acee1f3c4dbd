package unnamed;

/**
 * Counts dropped events by reason and source, with explicit flush and access to a Logger2.
 */
public interface LoggerHost {

    void log(long count,
                    DroppedEvent.Reason reason,
                String source);

    void flush();

    Logger2 getLogger();
}
