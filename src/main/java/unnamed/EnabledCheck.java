/*
 * Declares a single query that reports whether the implementer is enabled.
 */
package unnamed;

public interface EnabledCheck {
  boolean isEnabled();
}
