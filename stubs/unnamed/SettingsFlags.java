// Stand-in: a flag group of the measurement flag registry (no served package holds it); only the members ConfigBoolSupplier, ConfigIntSupplier, IntValueSupplier, CachedItemsSupplier, SdkVersionSupplier and SdkVersionSupplier2 call.
package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * The current values of the group; nothing is known of them, so each answers false, zero or empty.
 */
public final class SettingsFlags {
    public static final SettingsFlags INSTANCE = new SettingsFlags();

    public SettingsFlags get() {
        return this;
    }

    public boolean getBoolean() {
        return false;
    }

    public long getInt() {
        return 0L;
    }

    public long getIntValue() {
        return 0L;
    }

    public List getItems() {
        return Collections.emptyList();
    }

    public long getSdkVersion() {
        return 0L;
    }

    public long getSdkVersionLong() {
        return 0L;
    }
}
