/*
 * A message with no fields: its one default instance is registered when the class loads, and
 * dynamicMethod answers the base's numbered operations, which get and createBuilder reach as 6 and
 * 5.
 */
package unnamed;

/**
 * An item of an item list message; it carries no fields of its own.
 */
public final class ItemMessage extends GeneratedMessageBase implements Provider {
    private static final ItemMessage DEFAULT_INSTANCE = new ItemMessage();

    static {
        GeneratedMessageBase.registerDefaultInstance(ItemMessage.class, DEFAULT_INSTANCE);
    }

    public static ItemMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method) {
        switch (method) {
            case 1:
                // Always reports initialized: with no fields there is nothing required to check.
                return (byte) 1;
            case 3:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 4:
                return new ItemMessage();
            case 5:
                return new ItemBuilder();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
