package unnamed;

/**
 * Base of the sources that end with one value, no value or an error.
 */
public abstract class Maybe<T> implements MaybeSource<T> {
    @Override
    public final void subscribe(MaybeObserver<? super T> observer) {
        ObjectHelper.requireNonNull(observer, "observer is null");
        subscribeActual(observer);
    }

    public abstract void subscribeActual(MaybeObserver<? super T> observer);
}
