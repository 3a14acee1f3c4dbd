/*
 * Function that takes the ObservableSource the mapper returns for an item t and wraps it in a
 * FirstItemObservable with limit 1L. It maps that source's values with a Functions.ItemMapper
 * built on t and emits t itself if the result is empty.
 */
package unnamed;

public final class ItemDelayFunction<T, U> implements Function {
    public final Function<? super T, ? extends ObservableSource<U>> mapper;

    public ItemDelayFunction(Function<? super T, ? extends ObservableSource<U>> function) {

        this.mapper = function;
    }
    @Override
    public final Object apply(Object obj) throws Exception {
        Object t = obj;
        Object observableSource = this.mapper.apply((T) t);
        ObjectHelper.requireNonNull(observableSource, "The itemDelay returned a null ObservableSource");
        return new FirstItemObservable<T>((ObservableSource) observableSource, 1L).map(new Functions.ItemMapper<>(t)).defaultIfEmpty(t);
    }
}
