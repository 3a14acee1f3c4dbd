package unnamed;

/**
 * A feature flag that can be read and reset.
 */
public interface FlagHolder {
    boolean isEnabled();

    void reset();
}
