/*
 * Creates a resource per subscriber, builds the source from it, and releases it through the
 * disposer once the stream ends or is disposed. UsingObserver sits between the source and
 * downstream and guards the release with its AtomicBoolean so the disposer runs at most once. The
 * eager flag chooses whether release happens before or after the terminal signal reaches
 * downstream.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class UsingObservable<T, D> extends Observable<T> {

    public final Callable<? extends D> resourceSupplier;

    public final Function<? super D, ? extends ObservableSource<? extends T>> sourceSupplier;

    public final ThrowingConsumer<? super D> disposer;

    public final boolean eager;

    public UsingObservable(Callable<? extends D> resourceSupplier,
                           Function<? super D, ? extends ObservableSource<? extends T>> sourceSupplier,
                           ThrowingConsumer<? super D> disposer,
                           boolean eager) {
        this.resourceSupplier = resourceSupplier;
        this.sourceSupplier = sourceSupplier;
        this.disposer = disposer;
        this.eager = eager;
    }

    @Override
    public final void subscribeActual(Observer<? super T> observer) {

        D resource;

        final Disposable empty = EmptyDisposable.INSTANCE;

        try {
            resource = resourceSupplier.call();
        } catch (Throwable e) {
            ListUtils.throwIfFatal(e);
            // No resource exists yet, so the observer just gets a no-op disposable and the error.
            observer.onSubscribe(empty);
            observer.onError(e);
            return;
        }

        ObservableSource<? extends T> source;

        try {
            source = sourceSupplier.apply(resource);
            ObjectHelper.requireNonNull(source, "The sourceSupplier returned a null ObservableSource");
        } catch (Throwable ex) {
            ListUtils.throwIfFatal(ex);
            try {
                // The resource was created but no source will use it, so it is released here. If
                // the disposer also throws, both errors reach the observer together.
                disposer.accept(resource);
            } catch (Throwable exc) {
                ListUtils.throwIfFatal(exc);
                CompositeException composite = new CompositeException(ex, exc);
                observer.onSubscribe(empty);
                observer.onError(composite);
                return;
            }
            observer.onSubscribe(empty);
            observer.onError(ex);
            return;
        }

        // From here on the UsingObserver owns the release of the resource.
        source.subscribe(new UsingObserver<>(observer, resource, disposer, eager));
    }

    /**
     * The inherited boolean is false until the disposer has been called. Each release path claims
     * it with compareAndSet.
     */
    public static final class UsingObserver<T, D> extends AtomicBoolean implements Observer<T>, Disposable {

        public final Observer<? super T> downstream;

        public final D resource;

        public final ThrowingConsumer<? super D> disposer;

        public final boolean eager;

        public Disposable upstream;

        public UsingObserver(Observer<? super T> downstream, D resource, ThrowingConsumer<? super D> disposer, boolean eager) {
            this.downstream = downstream;
            this.resource = resource;
            this.disposer = disposer;
            this.eager = eager;
        }

        public final void disposeResource() {
            if(compareAndSet(false, true))
                try {
                    disposer.accept(resource);
                } catch (Throwable ex) {
                    ListUtils.throwIfFatal(ex);
                    // This path cannot pass the error downstream, so it goes to the global error
                    // handler.
                    RxErrors.onError(ex);
                }
        }

        @Override
        public final void dispose() {
            disposeResource();
            upstream.dispose();
        }

        @Override
        public final void onComplete() {
            // Eager mode releases the resource before completing. A disposer failure is sent as
            // onError in place of onComplete.
            if (eager) {
                if (compareAndSet(false, true)) {
                    try {
                        disposer.accept(resource);
                    } catch (Throwable th) {
                        ListUtils.throwIfFatal(th);
                        downstream.onError(th);
                        return;
                    }
                }
                upstream.dispose();
                downstream.onComplete();
            } else {
                // Non-eager mode signals downstream first and releases afterwards, so disposer
                // failures reach only the global handler.
                downstream.onComplete();
                upstream.dispose();
                disposeResource();
            }
        }

        @Override
        public final void onError(Throwable ex) {
            if (eager) {
                if (compareAndSet(false, true)) {
                    try {
                        disposer.accept(resource);
                    } catch (Throwable exc) {
                        ListUtils.throwIfFatal(exc);
                        // The stream error and the disposer error are delivered together.
                        ex = new CompositeException(ex, exc);
                    }
                }
                upstream.dispose();
                downstream.onError(ex);
            } else {
                downstream.onError(ex);
                upstream.dispose();
                disposeResource();
            }
        }

        @Override
        public final void onNext(T t) {
            downstream.onNext(t);
        }

        @Override
        public final void onSubscribe(Disposable d) {
            if (DisposableHelper.validate(upstream, d)) {
                upstream = d;
                // Downstream receives this wrapper, so disposing it also releases the resource.
                downstream.onSubscribe(this);
            }
        }

        private static final long serialVersionUID = 5904473792286235046L;
    }
}
