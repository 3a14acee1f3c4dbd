/*
 * Two-method callback interface for start and stop notifications.
 */
package unnamed;

public interface Lifecycle4 {
    void onStart();

    void onStop();
}
