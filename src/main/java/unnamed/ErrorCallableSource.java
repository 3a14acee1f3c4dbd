/*
 * Observable that calls the supplier on each subscription and signals the Throwable it returns as
 * the only event. The observer gets an empty Disposable and then onError, never onNext or
 * onComplete.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ErrorCallableSource<T> extends Observable<T> {
    public final Callable<? extends Throwable> errorSupplier;

    public ErrorCallableSource(Callable<? extends Throwable> errorSupplier) {

        this.errorSupplier = errorSupplier;
    }

    @Override
    public final void subscribeActual(Observer<? super T> observer) {
        Throwable ex;
        try {
            Object error = this.errorSupplier.call();
            ObjectHelper.requireNonNull(error, "Callable returned null throwable. Null values are generally not allowed in 2.x operators and sources.");
            ex = (Throwable) error;
        } catch (Throwable ex2) {
            ex = ex2;
            ListUtils.throwIfFatal(ex);
        }
        observer.onSubscribe(EmptyDisposable.INSTANCE);
        observer.onError(ex);
    }
}
