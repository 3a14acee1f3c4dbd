package unnamed;

/**
 * Receives exactly one of onSuccess or onError after onSubscribe.
 */
public interface SingleObserver<T> {
    void onSubscribe(Disposable d);

    void onSuccess(T t);

    void onError(Throwable e);
}
