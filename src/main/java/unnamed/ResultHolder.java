/*
 * Exposes one shared EmptyResult, an empty-bodied ResultCallback3 implementation.
 */
package unnamed;

public final class ResultHolder<R> {
    public static final EmptyResult EMPTY_INSTANCE = new EmptyResult<>();

    public static final class EmptyResult<R> implements ResultCallback3<R> {}
}
