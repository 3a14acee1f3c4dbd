package unnamed;

public final class MemoizedZSupplier implements SessionStore {
  public static final MemoizedZSupplier instance = new MemoizedZSupplier();
  public final SessionStore supplier =
      NameValidator.wrapSafe(new SupplierAdapter(new UpdateWithAnalyticsFixFlag()));

  public MemoizedZSupplier() {}

  @Override
  public final Object get() {
    // Casts the wrapped supplier's value to Toggle. Any other type throws ClassCastException.
    return (Toggle) supplier.get();
  }
}
