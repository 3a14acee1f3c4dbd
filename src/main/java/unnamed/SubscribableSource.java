/*
 * Abstract Observable that adds one subscribe method taking a ThrowingConsumer of Disposable.
 */
package unnamed;

public abstract class SubscribableSource<T> extends Observable<T> {
    public abstract void subscribe(ThrowingConsumer<? super Disposable> thrower);
}
