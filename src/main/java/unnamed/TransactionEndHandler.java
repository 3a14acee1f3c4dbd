package unnamed;

import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

public final class TransactionEndHandler implements PairCallback {

  public final DatabaseRepo database;
  public final DbPath tracer;
  public final List operations;
  public final DatabaseRepo callbackHandler;

  public TransactionEndHandler(
          DatabaseRepo database,
          DbPath tracer,
          List operations,
          DatabaseRepo callbackHandler) {
    this.database = database;
    this.tracer = tracer;
    this.operations = operations;
    this.callbackHandler = callbackHandler;
  }

  @Override
  public final void onResult(String err, String res) {
    TransactionResult transactionResult = err != null ? TransactionResult.of(err, res) : null;
    DatabaseRepo.reportResult(this.database, "Transaction", this.tracer, transactionResult);
    List events = new ArrayList<>();
    if (transactionResult == null) {
      List<Runnable> afterEvents = new ArrayList<Runnable>();
      for (DatabaseRepo.Operation operation : (List<DatabaseRepo.Operation>) operations) {
        operation.state = 4;
        events.addAll(this.database.store.query(0L, false, false, this.database.pendingCount));

        Snapshot preTransactionSnap = new Snapshot(
            new DbReference(this.callbackHandler, null),
            IndexedValue.wrap(null));
        afterEvents.add(new TransactionRunnable(operation, preTransactionSnap));
        this.database.register(new ValueEventRegistration(this.database, IndexState.of(null)));
      }
      this.database.enqueue(this.database.pending.forPath(this.tracer));
      DatabaseRepo repo = this.database;
      PathTree<List<DatabaseRepo.Operation>> pending = repo.pending;
      repo.enqueue(pending);
      repo.flush(pending);
      callbackHandler.runAll(events);
      // Completion callbacks are posted to the repo's event handler
      for (int i = 0; i < afterEvents.size(); i++) {
        ((Handler) database.executorHolder.eventTarget.handler).post((Runnable) afterEvents.get(i));
      }
    } else {
      if (transactionResult.code == -1) {
        for (DatabaseRepo.Operation operation : (List<DatabaseRepo.Operation>) operations) {
          if (operation.state == 5) {
            operation.state = 6;
          } else {
            operation.state = 2;
          }
        }
      } else {
        for (DatabaseRepo.Operation operation : (List<DatabaseRepo.Operation>) operations) {
          operation.state = 6;
        }
      }
      this.database.finishTransaction(this.tracer);
    }
  }
}
