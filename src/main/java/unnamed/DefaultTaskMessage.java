/*
 * A fieldless message type whose shared default is registered with GeneratedMessageBase when the
 * class loads; dynamicMethod answers requests by code number.
 */
package unnamed;

/**
 * The message a DefaultTask builds; it carries no fields of its own.
 */
public final class DefaultTaskMessage extends GeneratedMessageBase implements Provider {
    private static final DefaultTaskMessage DEFAULT_INSTANCE = new DefaultTaskMessage();

    static {
        GeneratedMessageBase.registerDefaultInstance(DefaultTaskMessage.class, DEFAULT_INSTANCE);
    }

    public static DefaultTaskMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Code 3 describes an empty schema, 4 and 5 make fresh objects, 6 returns the shared
        // default, and any code not listed gets null.
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 4:
                return new DefaultTaskMessage();
            case 5:
                return new DefaultTask(0);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
