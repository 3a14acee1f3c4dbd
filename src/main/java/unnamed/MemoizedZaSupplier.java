/*
 * Singleton SessionStore whose get returns the value of a wrapped SimpleWorker supplier cast to
 * Worker; any other value type throws ClassCastException.
 */
package unnamed;

public final class MemoizedZaSupplier implements SessionStore {
  public static final MemoizedZaSupplier instance = new MemoizedZaSupplier();
  public final SessionStore supplier =
      NameValidator.wrapSafe(new SupplierAdapter(new SimpleWorker()));

  public MemoizedZaSupplier() {}

  @Override
  public final Object get() {
    return (Worker) supplier.get();
  }
}
