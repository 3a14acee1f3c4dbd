package unnamed;

public final class MemoizedZSupplier implements SessionStore {
  public static final MemoizedZSupplier instance = new MemoizedZSupplier();
  public final SessionStore supplier =
      NameValidator.wrapSafe(new SupplierAdapter(new ConditionFactory()));

  public MemoizedZSupplier() {}

  @Override
  public final Object get() {
    // Casts the wrapped supplier's value to Condition. Any other type throws ClassCastException.
    return (Condition) supplier.get();
  }
}
