/*
 * Serves as an EventDispatcher.Listener that declares no members of its own.
 */
package unnamed;

public final class NoOpCallback implements EventDispatcher.Listener {
}
