/*
 * Supplies a timestamp in milliseconds through a single method.
 */
package unnamed;

public interface TimeSource {
  long getTimestampMillis();
}
