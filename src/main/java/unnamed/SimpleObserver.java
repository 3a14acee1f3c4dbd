/*
 * Receives a stream's subscription Disposable, its error or its completion.
 */
package unnamed;

public interface SimpleObserver {

    void onError(Throwable e);

    void onComplete();

    void onSubscribe(Disposable d);
}
