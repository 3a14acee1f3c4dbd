/*
 * Final implementation of Callback2.Listener that adds no members of its own.
 */
package unnamed;

public final class DefaultCallback implements Callback2.Listener {
}
