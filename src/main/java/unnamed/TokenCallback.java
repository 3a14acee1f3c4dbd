/*
 * Adapts a task's outcome to an AuthCallback. On success it completes the callback with the key
 * from a KeyProvider. On failure it posts the exception message to the callback's result listener
 * on the callback's executor.
 */
package unnamed;

public final class TokenCallback implements OnSuccessListener, FailureListener2 {
    public final Callback2.Completion callback;

    public TokenCallback(AuthCallback authCallback) {
        this.callback = authCallback;
    }

    @Override // unnamed.FailureListener2
    public final void onFailure(Exception exc) {
        Callback2.Completion completion = this.callback;
        String message = exc.getMessage();
        // The field is typed as a Completion, but the constructor only ever stores an
        // AuthCallback, so the cast back succeeds and exposes its executor and result listener.
        AuthCallback authCallback = (AuthCallback) completion;
        authCallback.executor.execute(new DispatchRunnable4(3, authCallback.resultListener, message));
    }

    @Override // unnamed.OnSuccessListener
    public final void onSuccess(Object obj) {
        // Unlike onFailure, this completes on the thread that delivers the success.
        this.callback.onComplete(((KeyProvider) obj).getKey());
    }
}
