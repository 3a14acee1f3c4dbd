package unnamed;

/**
 * Keeps named flags that hold work back while any is set.
 */
public interface StateFlagHandler {

    void addFlag(String reason);

    void removeFlag(String reason);
}
