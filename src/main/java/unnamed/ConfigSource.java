package unnamed;

/**
 * A node together with the index its children are read in.
 */
public final class ConfigSource {

    public final ConfigValue value;
    public final BaseIndex index;

    public ConfigSource(ConfigValue value, BaseIndex index) {
        this.value = value;
        this.index = index;
    }
}
