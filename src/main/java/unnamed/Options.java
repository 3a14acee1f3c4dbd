/*
 * A message with no fields: a static block registers its shared default instance, and
 * dynamicMethod answers requests by number; for example, 4 returns a new Options and 6 returns the
 * default instance.
 */
package unnamed;

/**
 * The options of a configuration message; it carries no fields of its own.
 */
public final class Options extends GeneratedMessageBase implements Provider {
    private static final Options DEFAULT_INSTANCE = new Options();

    static {
        GeneratedMessageBase.registerDefaultInstance(Options.class, DEFAULT_INSTANCE);
    }

    public static Options getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 4:
                return new Options();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                // Any other number yields null.
                return null;
        }
    }
}
