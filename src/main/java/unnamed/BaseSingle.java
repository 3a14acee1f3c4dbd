package unnamed;

/**
 * Base of the sources that end with one value or an error.
 */
public abstract class BaseSingle<T> implements SingleSource<T> {
    @Override
    public final void subscribe(SingleObserver<? super T> observer) {
        ObjectHelper.requireNonNull(observer, "observer is null");
        subscribeActual(observer);
    }

    public abstract void subscribeActual(SingleObserver<? super T> observer);
}
