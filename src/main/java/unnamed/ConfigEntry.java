package unnamed;

/**
 * An entry of a configuration message's repeated field; it carries no fields of its own.
 */
public final class ConfigEntry extends GeneratedMessageBase implements Provider {
    private static final ConfigEntry DEFAULT_INSTANCE = new ConfigEntry();

    static {
        GeneratedMessageBase.registerDefaultInstance(ConfigEntry.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 4:
                return new ConfigEntry();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
