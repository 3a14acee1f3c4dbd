package unnamed;

/**
 * Turns a Source into a result returned as Object, so callers cast it.
 */
public interface SourceTransformer<T> {
    Object transform(Source source);
}
