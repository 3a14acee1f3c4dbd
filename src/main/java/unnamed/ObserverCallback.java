/*
 * Callback interface whose single method receives a SimpleObserver.
 */
package unnamed;

public interface ObserverCallback {
    void onResult(SimpleObserver observer);
}
