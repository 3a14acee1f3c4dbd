/*
 * A message with no fields, answered through dynamicMethod by number: 1 gives the byte 1, 3 its
 * message info with an empty field table, 4 a new instance, 6 the shared default; any other number
 * gives null.
 */
package unnamed;

/**
 * An extra of an experiment configuration; it carries no fields of its own.
 */
public final class ExtraEntry extends GeneratedMessageBase implements Provider {
    private static final ExtraEntry DEFAULT_INSTANCE = new ExtraEntry();

    static {
        GeneratedMessageBase.registerDefaultInstance(ExtraEntry.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 4:
                return new ExtraEntry();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
