/*
 * Declares twelve boolean state queries and one clear method, all left to implementers to answer.
 */
package unnamed;

public interface FeatureFlags {
    boolean isReady();

    void clear();

    boolean isClosed();

    boolean isEmpty();

    boolean isRunning();

    boolean isPaused();

    boolean isValid();

    boolean isActive();

    boolean isConnected();

    boolean isAttached();

    boolean isVisible();

    boolean isEnabledFlag();

    boolean isDirty();

}
