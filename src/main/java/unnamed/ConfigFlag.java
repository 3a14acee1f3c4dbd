package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * A named flag made by a {@link FlagBuilder}, with its default value. Subclasses turn a raw
 * setting into the flag's type. No flag provider runs in this app, so a flag reads as its default.
 */
public abstract class ConfigFlag {
    /**
     * Counts the changes the flag provider reported; a flag value read before the last change is
     * stale.
     */
    public static final AtomicInteger changeCount = new AtomicInteger();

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
