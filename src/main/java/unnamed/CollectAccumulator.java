/*
 * Wraps a consumer as a BiFunction that feeds it the second argument as an Emitter and returns the
 * first argument unchanged.
 */
package unnamed;

import io.reactivex.Emitter;

public final class CollectAccumulator<T, S> implements BiFunction {

    public final ThrowingConsumer<Emitter<T>> consumer;

    public CollectAccumulator(ThrowingConsumer<Emitter<T>> throwingConsumer) {
        consumer = throwingConsumer;
    }

    @Override // BiFunction
    public final Object apply(Object obj, Object obj2) throws Exception {
        consumer.accept((Emitter<T>) obj2);
        return obj;
    }
}
