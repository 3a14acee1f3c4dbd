package unnamed;

public final class CollectAccumulator<T, S> implements BiFunction {

    public final ThrowingConsumer<Bucket<T>> consumer;

    public CollectAccumulator(ThrowingConsumer<Bucket<T>> throwingConsumer) {
        consumer = throwingConsumer;
    }

    /**
     * Feeds the second argument to the consumer and returns the first unchanged.
     */
    @Override // BiFunction
    public final Object apply(Object obj, Object obj2) throws Exception {
        consumer.accept((Bucket) obj2);
        return obj;
    }
}
