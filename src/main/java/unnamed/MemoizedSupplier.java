/*
 * Shared singleton whose get delegates to a provider built once in the constructor by wrapping an
 * adapter, and casts each result to Cancellable.
 */
package unnamed;

public final class MemoizedSupplier implements SessionStore {
    public static final MemoizedSupplier instance = new MemoizedSupplier();
    public final SessionStore provider;

    public MemoizedSupplier() {
        this.provider = NameValidator.wrapSafe(new SupplierAdapter(new PackageSideScreenFlag()));
    }

    @Override // unnamed.SessionStore
    public final Object get() {
        return (Cancellable) this.provider.get();
    }
}
