package unnamed;

/**
 * Writes one log line: level 1 debug, 2 info, 3 warn, 4 error.
 */
public interface Logger3 {
    void log(int level, String tag, String message);
}
