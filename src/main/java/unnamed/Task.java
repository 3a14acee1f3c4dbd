package unnamed;

/**
 * Work that finishes later: whether it succeeded, and its result.
 */
public abstract class Task<TResult> {
    public abstract boolean isSuccessful();

    public abstract TResult getResult();
}
