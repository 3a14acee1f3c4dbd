package unnamed;

/**
 * Base of the push sources in this package: subscribe checks the observer and hands it to
 * subscribeActual.
 */
public abstract class Observable<T> implements ObservableSource<T> {

    public static int bufferSize() {
        return Math.max(1, Integer.getInteger("rx2.buffer-size", 128));
    }

    @Override
    public final void subscribe(Observer<? super T> observer) {
        ObjectHelper.requireNonNull(observer, "observer is null");
        try {
            subscribeActual(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            ListUtils.throwIfFatal(e);
            RxErrors.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }
    }

    public abstract void subscribeActual(Observer<? super T> observer);
}
