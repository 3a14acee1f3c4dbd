/*
 * Builder over a ProfileInfo message that starts from its default instance; getLabel returns the
 * name of the message it holds.
 */
package unnamed;

public final class ConfigBuilder extends AbstractMessage implements Provider {
    public ConfigBuilder() {
        super(ProfileInfo.getDefaultInstance());
    }

    public final String getLabel() {
        return ((ProfileInfo) this.instance).getName();
    }

    public ConfigBuilder(int ignored) {
        super(ProfileInfo.getDefaultInstance());
    }
}
