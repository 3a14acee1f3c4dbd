package unnamed;

public final class DeviceInfoProvider implements ValueSupplier {

    public static final DeviceInfoProvider INSTANCE = new DeviceInfoProvider();

    @Override
    public final Object get() {
        // Reads the current value from DeviceInfo's shared instance on every call.
        return DeviceInfo.Companion.getInstance().getValue();
    }
}
