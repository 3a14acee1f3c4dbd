package unnamed;

/**
 * A response callback whose subclass fixes T, so {@link #getType()} can read it from the generic
 * superclass.
 */
public abstract class TypeCapture<T> extends RequestCallback<T> {
}
