package unnamed;

/**
 * Hears an animation start, each of its values and its end; each step is optional.
 */
public interface AnimCallback {
    default void startCallback() {
    }

    default void updateCallback(float value) {
    }

    default void endCallback() {
    }
}
