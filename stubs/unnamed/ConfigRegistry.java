// Stand-in: the measurement flag registry (no served package holds it); only the members the config readers and SessionTracker call.
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The lists the flag groups register their flags in; no flag group registers here, so they stay empty.
 */
public final class ConfigRegistry {
    public static final List entries = new ArrayList();
    public static final List FLAGS = new ArrayList();
    public static final List KEYS = new ArrayList();

    /** The key of the session timeout the engine's config is asked for. */
    public static final ConfigKey SESSION_TIMEOUT = new ConfigKey("session_timeout");

    private ConfigRegistry() {}
}
