/*
 * Declares how to cancel a piece of work and ask whether it was cancelled.
 */
package unnamed;

public interface Interruptible {
  void cancel();
  boolean isCancelled();
}
