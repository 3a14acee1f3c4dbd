package unnamed;

/**
 * A {@link SessionStore} that hands out {@link EnabledCheck} instances from a wrapped store.
 */
public final class ConfigProvider implements SessionStore {

    public static final ConfigProvider INSTANCE = new ConfigProvider();
    public final SessionStore provider;

    {
        // Runs for every instance, INSTANCE included, so each instance wraps its own
        // EnabledCheckImpl.
        provider = NameValidator.wrapSafe(new SupplierAdapter(new EnabledCheckImpl()));
    }

    @Override
    public final Object get() {
        // Throws ClassCastException if the wrapped store returns anything but an EnabledCheck.
        return (EnabledCheck) provider.get();
    }
}
