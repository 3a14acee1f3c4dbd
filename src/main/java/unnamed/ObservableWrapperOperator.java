/*
 * Operator that subscribes each incoming observer to the source through its own new
 * SerializedObserver wrapper.
 */
package unnamed;

public final class ObservableWrapperOperator<T>
        extends SingleSourceMapper<T, T>

{

    public ObservableWrapperOperator(Observable<T> source) {
        super(source);
    }

    @Override
    public final void subscribeActual(Observer<? super T> observer) {
        source.subscribe(new SerializedObserver<T>(observer));
    }
}
