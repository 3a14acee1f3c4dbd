/*
 * Final subclass of AndroidLogger that adds no members, so it behaves exactly as its base.
 */
package unnamed;

public final class DefaultBaseHolder extends AndroidLogger {
}
