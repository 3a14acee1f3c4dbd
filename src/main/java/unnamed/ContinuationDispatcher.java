package unnamed;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

/**
 * Runs a continuation on its executor once the task completes and completes the next task with
 * what it returns, or with what it throws.
 */
public final class ContinuationDispatcher<TResult, TContinuationResult> implements OnCompleteListener<TResult> {
    public final Executor executor;
    public final ResultTransformer<TResult, TContinuationResult> continuation;
    public final CompletableTask<TContinuationResult> next;

    public ContinuationDispatcher(Executor executor, ResultTransformer<TResult, TContinuationResult> continuation, CompletableTask<TContinuationResult> next) {
        this.executor = executor;
        this.continuation = continuation;
        this.next = next;
    }

    @Override
    public final void onComplete(@NonNull Task<TResult> task) {
        executor.execute(() -> {
            TContinuationResult result;
            try {
                result = continuation.then(task);
            } catch (WrappedException e) {
                // A failure rethrown by getResult() fails the next task with its own cause.
                next.setException(e.getCause() instanceof Exception ? (Exception) e.getCause() : e);
                return;
            } catch (Exception e) {
                next.setException(e);
                return;
            }
            next.setResult(result);
        });
    }
}
