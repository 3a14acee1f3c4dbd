/*
 * Declares the contract for a result that arrives later: whether it is complete, successful or
 * cancelled, its result or exception, listeners for completion, success and cancellation, and
 * continuations that turn the result into another value or another task. Every member is abstract,
 * so when listeners run and how results are stored is up to each subclass.
 */
package unnamed;

import java.util.concurrent.Executor;

/**
 * Work that finishes later: whether it succeeded, and its result.
 */
public abstract class Task<TResult> {
    public abstract boolean isSuccessful();

    public abstract TResult getResult();

    /**
     * The Class argument names the Throwable type this overload may throw, as its throws X
     * signature declares.
     */
    public abstract <X extends Throwable> TResult getResult(Class<X> cls) throws X;

    public abstract boolean isComplete();

    public abstract boolean isCanceled();

    public abstract Exception getException();

    public abstract void addOnCompleteListener(Executor executor, Callback4 listener);

    public abstract void addOnCompleteListener(OnCompleteListener listener);

    public abstract void addOnCompleteListener(Executor executor, OnCompleteListener listener);

    public abstract Task<TResult> addOnCanceledListener(Executor executor, FailureListener2 listener);

    public abstract Task<TResult> addOnSuccessListener(Executor executor, OnSuccessListener listener);

    public abstract Task<TResult> addOnSuccessListener(OnSuccessListener listener);

    /**
     * The continuation maps this task's result to a value of the new task, whereas
     * continueWithTask's continuations produce a task themselves.
     */
    public abstract <TContinuationResult> Task<TContinuationResult> continueWith(Executor executor, ResultTransformer<TResult, TContinuationResult> continuation);

    /**
     * This raw overload returns nothing, unlike the typed one above, so its outcome can't be
     * chained.
     */
    public abstract void continueWith(ResultTransformer continuation);

    public abstract <TContinuationResult> Task<TContinuationResult> continueWithTask(Executor executor, ResultTransformer<TResult, Task<TContinuationResult>> continuation);

    public abstract <TContinuationResult> Task<TContinuationResult> continueWithTask(Executor executor, Continuation<TResult, TContinuationResult> continuation);
}
