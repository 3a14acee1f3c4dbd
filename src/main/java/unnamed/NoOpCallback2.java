/*
 * Implements Callback3 with no members of its own, adding no behaviour.
 */
package unnamed;

public final class NoOpCallback2
implements Callback3 {
}
