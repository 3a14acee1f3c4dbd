package unnamed;

import androidx.annotation.NonNull;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

/**
 * Runs a continuation that returns a task, on its executor once the task completes, and completes
 * the next task as that returned task completes. Mode 0 takes a ResultTransformer, given the
 * completed task; mode 1 a Continuation, given the result and run only on success (a failure or a
 * cancel goes straight to the next task).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ContinuationTaskDispatcher implements OnCompleteListener {
    public final Executor executor;
    public final Object continuation;
    public final CompletableTask next;
    public final int mode;

    public ContinuationTaskDispatcher(Executor executor, Object continuation, CompletableTask next, int mode) {
        this.executor = executor;
        this.continuation = continuation;
        this.next = next;
        this.mode = mode;
    }

    @Override
    public final void onComplete(@NonNull Task task) {
        if (mode == 1 && !task.isSuccessful()) {
            if (task.isCanceled()) {
                next.trySetCanceled();
            } else {
                next.setException(task.getException());
            }
            return;
        }
        executor.execute(() -> {
            Task returned;
            try {
                returned = mode == 0
                        ? (Task) ((ResultTransformer) continuation).then(task)
                        : ((Continuation) continuation).then(task.getResult());
            } catch (WrappedException e) {
                next.setException(e.getCause() instanceof Exception ? (Exception) e.getCause() : e);
                return;
            } catch (CancellationException e) {
                next.trySetCanceled();
                return;
            } catch (Exception e) {
                next.setException(e);
                return;
            }
            if (returned == null) {
                next.setException(new NullPointerException("Continuation returned null"));
                return;
            }
            returned.addOnCompleteListener(executor, this::copyOutcome);
        });
    }

    private void copyOutcome(Task returned) {
        if (returned.isCanceled()) {
            next.trySetCanceled();
        } else if (returned.isSuccessful()) {
            next.setResult(returned.getResult());
        } else {
            next.setException(returned.getException());
        }
    }
}
