/*
 * Task that tells the held observer the stream is complete when run; any exception from onComplete
 * propagates out of run.
 */
package unnamed;

public final class CompleteAction<T> implements ThrowingTask {
    public final Observer<T> downstream;

    public CompleteAction(Observer<T> observer) {
        this.downstream = observer;
    }

    @Override
    public final void run() throws Exception {
        downstream.onComplete();
    }
}
