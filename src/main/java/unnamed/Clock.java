/*
 * Declares a source of elapsed time, measured in milliseconds.
 */
package unnamed;

public interface Clock {
    long elapsedMillis();
}
