package unnamed;

/** A failure resolving the dependencies between components. */
public class CycleException extends RuntimeException {
    public CycleException(String message) {
        super(message);
    }
}
