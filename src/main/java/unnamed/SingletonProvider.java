/*
 * Shared SessionStore whose delegate is built once, when the class loads, from
 * SessionStitchingFlags through SupplierAdapter and NameValidator.wrapSafe. get and shutdown both
 * cast the delegate's value to ConfigProvider2.
 */
package unnamed;

public final class SingletonProvider implements SessionStore {

    public static final SingletonProvider INSTANCE = new SingletonProvider();
    public final SessionStore delegate;

    public SingletonProvider() {
        this.delegate = NameValidator.wrapSafe(new SupplierAdapter(new SessionStitchingFlags()));
    }

    @Override
    public final Object get() {
        // Throws ClassCastException if the delegate yields anything other than a ConfigProvider2.
        return (ConfigProvider2) delegate.get();
    }

    public static void shutdown() {
        ((ConfigProvider2) INSTANCE.delegate.get()).shutdown();
    }
}
