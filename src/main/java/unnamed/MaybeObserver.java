package unnamed;

/**
 * Receives at most one of onSuccess, onError or onComplete after onSubscribe.
 */
public interface MaybeObserver<T> {
    void onSubscribe(Disposable d);

    void onSuccess(T t);

    void onError(Throwable e);

    void onComplete();
}
