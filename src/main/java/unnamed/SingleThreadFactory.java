/*
 * A generated message with no fields and one registered default instance. create hands out that
 * shared default and does not build a new object. dynamicMethod answers the message runtime's
 * numbered requests.
 */
package unnamed;

/**
 * The message DefaultSingleScheduler builds; it carries no fields of its own.
 */
public final class SingleThreadFactory extends GeneratedMessageBase implements Provider {
    private static final SingleThreadFactory DEFAULT_INSTANCE = new SingleThreadFactory();

    static {
        GeneratedMessageBase.registerDefaultInstance(SingleThreadFactory.class, DEFAULT_INSTANCE);
    }

    /** The default instance, which a builder starts from. */
    public static SingleThreadFactory create() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Unlike the session messages, this switch runs on method itself: 1 gives byte 1, 3 the
        // empty field info, 4 a new message, 5 a new DefaultSingleScheduler and 6 the default; 2
        // and any other number give null.
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 4:
                return new SingleThreadFactory();
            case 5:
                return new DefaultSingleScheduler();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
