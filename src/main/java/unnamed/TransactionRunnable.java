/*
 * Runnable wrapping one transaction operation. TransactionEndHandler posts it to the event handler
 * after a successful transaction.
 */
package unnamed;

public final class TransactionRunnable implements Runnable {

    public final TaskExecutor2.Operation operation;

    public TransactionRunnable(TaskExecutor2.Operation operation, DataSnapshot2 preTransactionSnap) {
        this.operation = operation;
    }

    @Override
    public final void run() {
        // Always fails with a NullPointerException
        throw null;
    }
}
