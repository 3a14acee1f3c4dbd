/*
 * Makes a StringBuilder that already holds the given start text.
 */
package unnamed;

/**
 * String building shortcuts.
 */
public final class StringHelper {
    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }
}
