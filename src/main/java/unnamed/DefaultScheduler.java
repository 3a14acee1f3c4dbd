/*
 * AbstractMessage subclass tied to ConfigMessage's default instance. Both constructors pass that
 * same instance to the superclass.
 */
package unnamed;

public final class DefaultScheduler extends AbstractMessage implements Provider {

    public DefaultScheduler(int i) {
        super(ConfigMessage.getDefaultInstance());
    }

    public DefaultScheduler() {
        super(ConfigMessage.getDefaultInstance());
    }
}
