package unnamed;

import androidx.annotation.NonNull;

/**
 * then may throw, and it must return a non-null follow-up task.
 */
public interface Continuation<TResult, TContinuationResult> {

    /**
     * Produces the follow-up task for a result.
     */
    @NonNull
    Task<TContinuationResult> then(TResult result) throws Exception;
}
