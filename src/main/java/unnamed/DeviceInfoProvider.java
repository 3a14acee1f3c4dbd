package unnamed;

public final class DeviceInfoProvider implements ValueSupplier {

    public static final DeviceInfoProvider INSTANCE = new DeviceInfoProvider();

    @Override
    public final Object get() {
        // Reads the current value from DeviceInfoHolder's shared instance on every call.
        return DeviceInfoHolder.Companion.getInstance().getValue();
    }
}
