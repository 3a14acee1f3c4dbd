package unnamed;

/**
 * Turns a completed task, whatever its outcome, into the next value.
 */
public interface ResultTransformer<TResult, TContinuationResult> {
    TContinuationResult then(Task<TResult> task) throws Exception;
}
