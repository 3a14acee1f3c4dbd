package unnamed;

/**
 * A component whose set-up runs once its dependency is available.
 */
public interface DeferredComponent {
    void initialize();
}
