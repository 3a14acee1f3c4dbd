package unnamed;

/**
 * Sink for timestamped, levelled log payloads, with explicit flush and access to a Logger2.
 */
public interface LoggerHost {

    void log(long timestamp,
                    Logging.LogLevel level,
                String payload);

    void flush();

    Logger2 getLogger();
}
