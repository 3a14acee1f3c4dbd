/*
 * Adds nothing to FallbackBase beyond making it a concrete final type.
 */
package unnamed;

public final class FallbackHolder extends FallbackBase {
}
