package unnamed;

/**
 * What a ResultListener is handed on success and on error.
 */
public interface LifecycleListener {
}
