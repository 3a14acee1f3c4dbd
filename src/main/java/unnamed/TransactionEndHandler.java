/*
 * Completes a batch of transaction operations when onResult is called. It reports the outcome,
 * then either commits the operations and runs their events, or sets their states by failure code
 * and finishes the transaction. The database, tracer path, operation list and callbackHandler are
 * fixed at construction. Both branches update TaskExecutor2's pending tree and operation states.
 */
package unnamed;

import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

public final class TransactionEndHandler implements PairCallback {

  public final TaskExecutor2 database;
  public final Path2 tracer;
  public final List operations;
  public final TaskExecutor2 callbackHandler;

  public TransactionEndHandler(
          TaskExecutor2 database,
          Path2 tracer,
          List operations,
          TaskExecutor2 callbackHandler) {
    this.database = database;
    this.tracer = tracer;
    this.operations = operations;
    this.callbackHandler = callbackHandler;
  }

  @Override
  public final void onResult(String err, String res) {
    // A null err means success and leaves transactionResult null. A non-null err builds a result
    // from err and res, and that null check selects the branch below.
    TransactionResult transactionResult = err != null ? TransactionResult.of(err, res) : null;
    // Reported before the branch, so both success and failure are traced.
    TaskExecutor2.reportResult(this.database, "Transaction", this.tracer, transactionResult);
    List events = new ArrayList<>();
    if (transactionResult == null) {
      List<Runnable> afterEvents = new ArrayList<Runnable>();
      for (TaskExecutor2.Operation operation : (List<TaskExecutor2.Operation>) operations) {
        operation.state = 4;
        // Events are collected for every operation and run together after the loop.
        events.addAll(this.database.store.query(0L, false, false, this.database.pendingCount));

        DataSnapshot2 preTransactionSnap = new DataSnapshot2(
            new EncodedCacheKey(this.callbackHandler, null),
            new ConfigSource(null, PriorityIndex.INSTANCE));
        afterEvents.add(new TransactionRunnable(operation, preTransactionSnap));
        this.database.register(new ValueEventRegistration(this.database, IndexState.of(null)));
      }
      // The tracer's pending subtree is enqueued first, then the whole pending tree is enqueued
      // and flushed.
      this.database.enqueue(this.database.pending.forPath(this.tracer));
      TaskExecutor2 repo = this.database;
      PathTree<List<TaskExecutor2.Operation>> pending = repo.pending;
      repo.enqueue(pending);
      repo.flush(pending);
      // The collected events run before the completion runnables are posted below.
      callbackHandler.runAll(events);
      // Completion callbacks are posted to the repo's event handler
      for (int i = 0; i < afterEvents.size(); i++) {
        ((Handler) database.environment.eventTarget.handler).post((Runnable) afterEvents.get(i));
      }
    } else {
      // Code -1 moves operations in state 5 to 6 and all others to 2. Any other code moves every
      // operation to 6.
      if (transactionResult.code == -1) {
        for (TaskExecutor2.Operation operation : (List<TaskExecutor2.Operation>) operations) {
          if (operation.state == 5) {
            operation.state = 6;
          } else {
            operation.state = 2;
          }
        }
      } else {
        for (TaskExecutor2.Operation operation : (List<TaskExecutor2.Operation>) operations) {
          operation.state = 6;
        }
      }
      // Only the failure branch calls finishTransaction for the tracer path.
      this.database.finishTransaction(this.tracer);
    }
  }
}
