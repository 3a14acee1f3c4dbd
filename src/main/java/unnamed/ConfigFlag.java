package unnamed;

/**
 * A named flag made by a {@link FlagBuilder}, with its default value. Subclasses turn a raw
 * setting into the flag's type. No flag provider runs in this app, so a flag reads as its default.
 */
public abstract class ConfigFlag {
    public final FlagBuilder factory;
    public final String name;
    public final Object defaultValue;

    public ConfigFlag(FlagBuilder factory, String name, Object defaultValue) {
        this.factory = factory;
        this.name = name;
        this.defaultValue = defaultValue;
    }

    /**
     * Turns a raw setting into the flag's type, or null when it can't be read.
     */
    public abstract Object parseValue(Object raw);

    public final Object get() {
        return defaultValue;
    }
}
