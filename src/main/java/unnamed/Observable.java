package unnamed;

/**
 * Base of the push sources in this package: subscribe checks the observer and hands it to
 * subscribeActual.
 */
public abstract class Observable<T> implements ObservableSource<T> {

    public static int bufferSize() {
        return Math.max(1, Integer.getInteger("rx2.buffer-size", 128));
    }

    /**
     * The source itself when it is an Observable, else an Observable that subscribes to it.
     */
    @SuppressWarnings("unchecked")
    public static <T> Observable<T> wrap(ObservableSource<T> source) {
        ObjectHelper.requireNonNull(source, "source is null");
        if (source instanceof Observable) {
            return (Observable<T>) source;
        }
        return new SingleSourceMapper<T, T>(source) {
            @Override
            public void subscribeActual(Observer<? super T> observer) {
                this.source.subscribe(observer);
            }
        };
    }

    /**
     * Delivers the events to the observer on the scheduler's thread, in order.
     */
    public final Observable<T> observeOn(Scheduler scheduler) {
        ObjectHelper.requireNonNull(scheduler, "scheduler is null");
        return new ObservableObserveOn<T>(this, scheduler);
    }

    public final <R> Observable<R> map(Function<? super T, ? extends R> mapper) {
        ObjectHelper.requireNonNull(mapper, "mapper is null");
        return new ObservableMap<T, R>(this, mapper);
    }

    /**
     * Emits defaultItem when the source completes without an item.
     */
    public final Observable<T> defaultIfEmpty(T defaultItem) {
        ObjectHelper.requireNonNull(defaultItem, "defaultItem is null");
        return new ObservableDefaultIfEmpty<T>(this, defaultItem);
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
