/*
 * AbstractMessage subclass tied to SessionManager's default instance. Both constructors pass the
 * same instance up to the superclass.
 */
package unnamed;

public final class MainScheduler extends AbstractMessage implements Provider {

    public MainScheduler(int i) {
        super(SessionManager.getDefaultInstance());
    }

    public final SessionController getController() {
        // Reads the controller from the inherited instance field, which the constructors fill with
        // a SessionManager.
        return ((SessionManager) instance).getController();
    }

    public MainScheduler() {
        super(SessionManager.getDefaultInstance());
    }
}
