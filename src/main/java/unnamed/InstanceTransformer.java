package unnamed;

/** A component factory that always gives the same instance. */
public final class InstanceTransformer<T> implements SourceTransformer<T> {
    public final Object instance;

    public InstanceTransformer(Object instance) {
        this.instance = instance;
    }

    @Override
    public Object transform(DependencyProvider source) {
        return instance;
    }
}
