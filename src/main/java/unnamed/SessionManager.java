/*
 * A generated message holding one optional SessionController. The field stays unset until it is
 * assigned, and getController then returns the shared default controller instead of null.
 * dynamicMethod answers the message runtime's numbered requests with the matching object, among
 * them a new MainScheduler.
 */
package unnamed;

/**
 * A message holding one session controller message; MainScheduler builds it.
 */
public final class SessionManager extends GeneratedMessageBase implements Provider {
    private int bitField;
    private SessionController controller;

    private static final SessionManager DEFAULT_INSTANCE = new SessionManager();

    static {
        GeneratedMessageBase.registerDefaultInstance(SessionManager.class, DEFAULT_INSTANCE);
    }

    public static SessionManager getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * An unset controller reads as the empty default controller.
     */
    public final SessionController getController() {
        return controller == null ? SessionController.getDefaultInstance() : controller;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // The switch runs on method - 1: method 1 gives byte 1, 3 the field info, 4 a new message,
        // 5 a new MainScheduler(0) and 6 the default instance; 2 and any other number give null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The info array ends with SessionController.class, the message type of the
                // controller field.
                Object[] objects = {"", "", SessionController.class};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new SessionManager();
            case 4:
                return new MainScheduler(0);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
