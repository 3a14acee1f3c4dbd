/*
 * A generated message with no fields and one registered default instance; dynamicMethod answers
 * the message runtime's numbered requests.
 */
package unnamed;

/**
 * The controller message a SessionManager holds.
 */
public final class SessionController extends GeneratedMessageBase implements Provider {
    private static final SessionController DEFAULT_INSTANCE = new SessionController();

    static {
        GeneratedMessageBase.registerDefaultInstance(SessionController.class, DEFAULT_INSTANCE);
    }

    public static SessionController getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // The switch runs on method - 1, so method 1 gives byte 1, 3 field info with no entries, 4
        // a new instance and 6 the default; 2, 5 and any other number give null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new SessionController();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
