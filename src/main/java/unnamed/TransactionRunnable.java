package unnamed;

public final class TransactionRunnable implements Runnable {

    public final DatabaseRepo.Operation operation;

    public TransactionRunnable(DatabaseRepo.Operation operation, Snapshot preTransactionSnap) {
        this.operation = operation;
    }

    @Override
    public final void run() {
        // Always fails with a NullPointerException
        throw null;
    }
}
