package unnamed;

/**
 * Turns a DependencyProvider into a result returned as Object, so callers cast it.
 */
public interface SourceTransformer<T> {
    Object transform(DependencyProvider source);
}
